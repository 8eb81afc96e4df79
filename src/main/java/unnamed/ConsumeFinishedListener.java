package unnamed;

import android.util.Log;

/**
 * This class enables callbacks from the
 * BillingHelper to the game activity.
 *
 */
final class ConsumeFinishedListener
	   implements SoundPlayer {

	/** Maintains the state of the game. */
	final GameView activity;

	/**
	 * Constructs a callback functor for game activities.
	 *
	 * @param a The game activity.
	 */
	ConsumeFinishedListener(GameView a) {

		this.activity = a;
	}

	/**
	 * Callback for when a purchase is consumed.
	 *
	 * @param purchase The purchase item.
	 * @param result The result of the purchase operation.
	 */
	public final void onConsumeFinished(final PurchaseItem purchase,
										final BillingResult result) {
		// Resources are granted only when consumption succeeds. A failed consume grants nothing,
		// and InventoryQueryListener tries to consume the item again while the store still reports
		// it owned.
		Log.d("BILLING", "Consumption finished. Purchase: " + purchase
			  + ", result: " + result);

		/* Is consumption successful? If so, update our state. */
		if (result.isSuccess()) {

			if (purchase.sku.equals("cell_enzymes_1")) {
				/*
				 * Successfully consumed.
				 * Grant the player the purchase
				 * they bought in the store.
				 */
				Log.d("BILLING", "Consumption successful."
					  + " Provisioning.");
				// Every consumable except the test product also sets Full_Version, under the same
				// paused rule as the kept products.
				if (!activity.paused) {
					GameView.setFullVersion(activity, true);
					activity.prefs[0].
						edit().putBoolean("Full_Version", true).commit();
					if (activity.adMessageSent) {
						GameView.setAdPending(activity, false);
						activity.handler.sendEmptyMessage(0);
					}
				}
				// Enzyme packs 1 to 3 add storeItems[0], storeItems[1] or storeItems[2].reward[0] to
				// resources[0]. For example, if storeItems[1].reward[0] is 50, cell_enzymes_2 adds 50.
				activity.resources[0] += activity.board.storeItems[0].reward[0];
				// saveProfile(5) follows each increment and comes before the alert.
				activity.saveProfile(5);
				activity.showAlert("You gained "
					+ String.valueOf(activity.board.storeItems[0].reward[0]) + " enyzmes!");
			}
			else if (purchase.sku.equals("cell_enzymes_2")) {
				/*
				 * Successfully consumed.
				 * Grant the player the purchase
				 * they bought in the store.
				 */
				Log.d("BILLING", "Consumption successful."
					  + " Provisioning.");
				if (!activity.paused) {
					GameView.setFullVersion(activity, true);
					activity.prefs[0].
						edit().putBoolean("Full_Version", true).commit();
					if (activity.adMessageSent) {
						GameView.setAdPending(activity, false);
						activity.handler.sendEmptyMessage(0);
					}
				}
				activity.resources[0] += activity.board.storeItems[1].reward[0];
				activity.saveProfile(5);
				activity.showAlert("You gained "
					+ String.valueOf(activity.board.storeItems[1].reward[0]) + " enyzmes!");
			}
			else if (purchase.sku.equals("cell_enzymes_3")) {
				/*
				 * Successfully consumed.
				 * Grant the player the purchase
				 * they bought in the store.
				 */
				Log.d("BILLING", "Consumption successful."
					  + " Provisioning.");
				if (!activity.paused) {
					GameView.setFullVersion(activity, true);
					activity.prefs[0].
						edit().putBoolean("Full_Version", true).commit();
					if (activity.adMessageSent) {
						GameView.setAdPending(activity, false);
						activity.handler.sendEmptyMessage(0);
					}
				}
				activity.resources[0] += activity.board.storeItems[2].reward[0];
				activity.saveProfile(5);
				activity.showAlert("You gained "
					+ String.valueOf(activity.board.storeItems[2].reward[0]) + " enyzmes!");
			}
			else if (purchase.sku.equals("cell_vitamins_1")) {
				/*
				 * Successfully consumed.
				 * Grant the player the purchase
				 * they bought in the store.
				 */
				Log.d("BILLING", "Consumption successful."
					  + " Provisioning.");
				if (!activity.paused) {
					GameView.setFullVersion(activity, true);
					activity.prefs[0].
						edit().putBoolean("Full_Version", true).commit();
					if (activity.adMessageSent) {
						GameView.setAdPending(activity, false);
						activity.handler.sendEmptyMessage(0);
					}
				}
				// Vitamin packs 1 to 3 read reward[1] of storeItems[3], storeItems[4] or storeItems[5] and add
				// it to resources[1].
				activity.resources[1] += activity.board.storeItems[3].reward[1];
				activity.saveProfile(5);
				activity.showAlert("You gained "
					+ String.valueOf(activity.board.storeItems[3].reward[1]) + " vitamins!");
			}
			else if (purchase.sku.equals("cell_vitamins_2")) {
				/*
				 * Successfully consumed.
				 * Grant the player the purchase
				 * they bought in the store.
				 */
				Log.d("BILLING", "Consumption successful."
					  + " Provisioning.");
				if (!activity.paused) {
					GameView.setFullVersion(activity, true);
					activity.prefs[0].
						edit().putBoolean("Full_Version", true).commit();
					if (activity.adMessageSent) {
						GameView.setAdPending(activity, false);
						activity.handler.sendEmptyMessage(0);
					}
				}
				activity.resources[1] += activity.board.storeItems[4].reward[1];
				activity.saveProfile(5);
				activity.showAlert("You gained "
					+ String.valueOf(activity.board.storeItems[4].reward[1]) + " vitamins!");
			}
			else if (purchase.sku.equals("cell_vitamins_3")) {
				/*
				 * Successfully consumed.
				 * Grant the player the purchase
				 * they bought in the store.
				 */
				Log.d("BILLING", "Consumption successful."
					  + " Provisioning.");
				if (!activity.paused) {
					GameView.setFullVersion(activity, true);
					activity.prefs[0].
						edit().putBoolean("Full_Version", true).commit();
					if (activity.adMessageSent) {
						GameView.setAdPending(activity, false);
						activity.handler.sendEmptyMessage(0);
					}
				}
				activity.resources[1] += activity.board.storeItems[5].reward[1];
				activity.saveProfile(5);
				activity.showAlert("You gained "
					+ String.valueOf(activity.board.storeItems[5].reward[1]) + " vitamins!");
			}
			else if (purchase.sku.equals("android.test.purchased")) {
				/*
				 * Successfully consumed.
				 * Grant the player the purchase
				 * they bought in the store.
				 */
				Log.d("BILLING", "Consumption successful."
					  + " Provisioning.");
				// The test product adds a fixed 1000 to resources[1] and skips the Full_Version
				// step.
				activity.resources[1] += 1000L;
				activity.saveProfile(5);
				activity.showAlert("TEST PURCHASE");
			}
		}
		else {
			// On failure nothing is granted. A successful consume of an unlisted SKU also changes
			// nothing.
			activity.logError("Error while consuming: " + result);
		}
		// This is logged on both the success and the failure path.
		Log.d("BILLING", "End consumption flow.");
	}
};
