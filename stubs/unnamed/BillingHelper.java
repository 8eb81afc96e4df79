// Stand-in for the in-app billing client and the store behind it. It answers unpaid: setup
// succeeds, the inventory lists only what the store keeps as owned, and a purchase flow ends with a
// failure unless the product is marked paid. Only a test's own call fills owned or paid.
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class BillingHelper {
	/** Products the store keeps as owned. */
	static final Set<String> owned = ConcurrentHashMap.newKeySet();
	/** Products whose purchase flow is paid. */
	static final Set<String> paid = ConcurrentHashMap.newKeySet();

	private boolean setupDone;
	volatile String asyncOperation;

	/**
	 * Reports success at once without binding any billing service; the real client answers only
	 * once the service connects.
	 */
	public void startSetup(BillingSetupListener listener) {
		setupDone = true;
		listener.onSetupFinished(new BillingResult(0, "Setup successful."));
	}

	public void checkSetup(String operation) {
		if (!setupDone) {
			throw new IllegalStateException("Billing is not set up. Can't perform operation: " + operation);
		}
	}

	public synchronized void startAsync(String operation) {
		if (asyncOperation != null) {
			throw new IllegalStateException("Can't start " + operation + " while " + asyncOperation + " is in progress.");
		}
		asyncOperation = operation;
	}

	synchronized void endAsync() {
		asyncOperation = null;
	}

	Inventory queryInventory() {
		return new Inventory(new ArrayList<>(owned));
	}

	/**
	 * This takes no async lock and calls the listener before returning, so, unlike the real
	 * client, nothing waits on handleActivityResult.
	 */
	public void launchPurchaseFlow(Activity activity, String sku, int requestCode, BillingListener listener) {
		checkSetup("launchPurchaseFlow");
		if (paid.contains(sku)) {
			owned.add(sku);
			listener.onPurchaseFinished(new BillingResult(0, "Success"), new PurchaseItem(sku));
		} else {
			listener.onPurchaseFinished(new BillingResult(1, "Purchase not paid"), null);
		}
	}

	/** A purchase flow here ends at once, so no activity result is ever pending. */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	public void consume(PurchaseItem purchase, SoundPlayer listener) {
		checkSetup("consume");
		boolean consumed = purchase != null && owned.remove(purchase.sku);
		listener.onConsumeFinished(purchase, consumed ? new BillingResult(0, "Successful consume")
				: new BillingResult(8, "Item not owned"));
	}

	public void dispose() {
		setupDone = false;
	}
}
