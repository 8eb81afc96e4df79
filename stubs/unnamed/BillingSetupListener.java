// Stand-in for the billing client's setup listener type.
package unnamed;

public interface BillingSetupListener {
	void onSetupFinished(BillingResult result);
}
