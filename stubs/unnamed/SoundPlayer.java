// Stand-in for the billing client's consume listener type.
package unnamed;

public interface SoundPlayer {
	void onConsumeFinished(PurchaseItem purchase, BillingResult result);
}
