// Stand-in for the billing client's purchase listener type.
package unnamed;

public interface BillingListener {
	void onPurchaseFinished(BillingResult result, PurchaseItem purchase);
}
