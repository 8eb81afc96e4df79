package unnamed;

import android.util.Log;

/**
 * This class enables callbacks from the
 * BillingHelper to the game activity.
 *
 */
final class PurchaseFinishedListener
	   implements BillingListener {

	/** Maintains the state of the game. */
	final GameView activity;

	/**
	 * Constructs a callback functor for game activities.
	 *
	 * @param a The game activity.
	 */
	PurchaseFinishedListener(GameView a) {

		this.activity = a;
	}

	/**
	 * Callback for when a purchase is finished.
	 *
	 * @param result The result of the purchase operation.
	 * @param purchase The purchase item.
	 */
	public final void onPurchaseFinished(final BillingResult result,
										 final PurchaseItem purchase) {
		// Consumables start consumption and return at once, while kept products change state
		// directly. An SKU that matches no case changes nothing after canPurchase.
		Log.d("BILLING", "Purchase finished: " + result
			  + ", purchase: " + purchase);

		if (result.isFailure()) {
			activity.logError("Error purchasing: " + result);
			return;
		}
		// Reached only for successful purchases, and before any per-SKU handling.
		activity.canPurchase(purchase);

		Log.d("BILLING", "Purchase successful.");

		/*
		 * We consume bombs. Consumption tells the store that
		 * the product was used, so that it can be purchased again.
		 */
		if (purchase.sku.equals("cell_enzymes_1")) {
			/* Consume the purchase. */
			Log.d("BILLING", "Purchase is bomb. Starting bomb"
				  + " consumption.");
			// The purchase itself adds no resources. Anything granted for it depends on the
			// consume step.
			activity.billing.consume(purchase, activity.consumeListener);
			return;
		}
		if (purchase.sku.equals("cell_enzymes_2")) {
			/* Consume the purchase. */
			Log.d("BILLING", "Purchase is bomb. Starting bomb"
				  + " consumption.");
			activity.billing.consume(purchase, activity.consumeListener);
			return;
		}
		if (purchase.sku.equals("cell_enzymes_3")) {
			/* Consume the purchase. */
			Log.d("BILLING", "Purchase is bomb. Starting bomb"
				  + " consumption.");
			activity.billing.consume(purchase, activity.consumeListener);
			return;
		}
		if (purchase.sku.equals("cell_vitamins_1")) {
			/* Consume the purchase. */
			Log.d("BILLING", "Purchase is bomb. Starting bomb"
				  + " consumption.");
			activity.billing.consume(purchase, activity.consumeListener);
			return;
		}
		if (purchase.sku.equals("cell_vitamins_2")) {
			/* Consume the purchase. */
			Log.d("BILLING", "Purchase is bomb. Starting bomb"
				  + " consumption.");
			activity.billing.consume(purchase, activity.consumeListener);
			return;
		}
		if (purchase.sku.equals("cell_vitamins_3")) {
			/* Consume the purchase. */
			Log.d("BILLING", "Purchase is bomb. Starting bomb"
				  + " consumption.");
			activity.billing.consume(purchase, activity.consumeListener);
			return;
		}

		/* We consume tests. */
		if (purchase.sku.equals("android.test.purchased")) {
			/* Consume the purchase. */
			Log.d("BILLING", "Purchase is test. Starting test"
				  + " consumption.");
			// The test product takes the same consume path as the consumables.
			activity.billing.consume(purchase, activity.consumeListener);
			return;
		}

		/*
		 * Else check the products that are kept.
		 */
		else if (purchase.sku.equals("cell_fullversion")) {
			/* Congratulate the user. */
			Log.d("BILLING", "Purchase is fullversion. Congratulating"
				  + " user.");

			// Only the full-version purchase shows an alert; the other kept products unlock
			// silently.
			activity.showAlert("Thank you for upgrading to full version!");
			// Full_Version is set only while paused is false, the same rule as on the inventory
			// path.
			if (!activity.paused) {
				GameView.setFullVersion(activity, true);
				activity.prefs[0].
					edit().putBoolean("Full_Version", true).commit();
				if (activity.adMessageSent) {
					GameView.setAdPending(activity, false);
					activity.handler.sendEmptyMessage(0);
				}
			}
			// StageLock is cleared only when bonusUnlocked is set.
			if (activity.bonusUnlocked) {
				GameView.setStageLock(activity, false);
				activity.prefs[0].
					edit().putBoolean("StageLock", false).commit();
			}
		}
		else if (purchase.sku.equals("cell_stageredraw")) {
			if (!activity.paused) {
				GameView.setFullVersion(activity, true);
				activity.prefs[0].
					edit().putBoolean("Full_Version", true).commit();
				if (activity.adMessageSent) {
					GameView.setAdPending(activity, false);
					activity.handler.sendEmptyMessage(0);
				}
			}
			activity.board.redraw = true;
			// Redraw goes to the current profile's preferences, not prefs[0].
			activity.prefs[activity.currentProfile]
				.edit().putBoolean("Redraw", true).commit();
		}
		else if (purchase.sku.equals("cell_towers")) {
			if (!activity.paused) {
				GameView.setFullVersion(activity, true);
				activity.prefs[0].
					edit().putBoolean("Full_Version", true).commit();
				if (activity.adMessageSent) {
					GameView.setAdPending(activity, false);
					activity.handler.sendEmptyMessage(0);
				}
			}
			// The guard stops a repeat purchase from writing the pref or unlocking the cell again.
			if (!activity.board.extraTowersBought) {
				activity.board.extraTowersBought = true;
				activity.prefs[0]
					.edit().putBoolean("Towers_Purchased", true).commit();
				activity.board.storeItems[6].purchased = true;
			}
		}
		else if (purchase.sku.equals("cell_platform")) {
			if (!activity.paused) {
				GameView.setFullVersion(activity, true);
				activity.prefs[0].
					edit().putBoolean("Full_Version", true).commit();
				if (activity.adMessageSent) {
					GameView.setAdPending(activity, false);
					activity.handler.sendEmptyMessage(0);
				}
			}
			if (!activity.board.additionalPlatformBought) {
				activity.board.additionalPlatformBought = true;
				// Only the platform purchase also sets platformBought.
				activity.platformBought = true;
				activity.prefs[0]
					.edit().putBoolean("Platform_Purchased", true).commit();
				activity.board.storeItems[9].purchased = true;
			}
		}
		else if (purchase.sku.equals("cell_doublevitamin")) {
			if (!activity.paused) {
				GameView.setFullVersion(activity, true);
				activity.prefs[0].
					edit().putBoolean("Full_Version", true).commit();
				if (activity.adMessageSent) {
					GameView.setAdPending(activity, false);
					activity.handler.sendEmptyMessage(0);
				}
			}
			if (!activity.board.doubleVitaminBought) {
				activity.board.doubleVitaminBought = true;
				activity.prefs[0]
					.edit().putBoolean("DoubleVitamin_Purchased", true).commit();
				// Double vitamin is the only product that unlocks storeItems[7].
				activity.board.storeItems[7].purchased = true;
			}
		}
	}
};
