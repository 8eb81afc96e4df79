// Stand-in for the billing client's inventory query, run on its own thread: it asks the store for
// the owned products and answers on the handler's thread. The store here has no product details.
package unnamed;

import android.os.Handler;

import java.util.List;

final class QueryInventoryTask implements Runnable {
	private final BillingHelper billing;
	private final Handler handler;
	private final InventoryListener listener;

	/**
	 * querySkuDetails and moreSkus are ignored, and the result is always a success.
	 */
	QueryInventoryTask(BillingHelper billing, boolean querySkuDetails, List<String> moreSkus, Handler handler,
			InventoryListener listener) {
		this.billing = billing;
		this.handler = handler;
		this.listener = listener;
	}

	@Override
	public void run() {
		final Inventory inventory = billing.queryInventory();
		handler.post(() -> listener.onQueryInventoryFinished(new BillingResult(0, "Inventory refresh successful."), inventory));
		billing.endAsync();
	}
}
