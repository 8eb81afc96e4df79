package unnamed;

import android.util.Log;

/**
 * This class handles the result of an inventory query
 * for the game activity.
 *
 */
final class InventoryQueryListener implements InventoryListener {

	/** Maintains the state of the game. */
	final GameView activity;

	/**
	 * Constructs a callback functor for game activities.
	 *
	 * @param a The game activity.
	 */
	InventoryQueryListener(GameView a) {

		this.activity = a;
	}

	/**
	 * Callback for when a query for items in the inventory is finished.
	 *
	 * @param result The result of the operation that just finished executing.
	 * @param inventory The resulting inventory.
	 */
	@Override
	public final void onQueryInventoryFinished(final BillingResult result,
											   Inventory inventory) {
		// Products are checked in a fixed order. Every kept product found is applied, but at most
		// one consumable is consumed per query, because the consumable checks form an else chain.
		Log.d("BILLING", "Query inventory finished.");

		/* Is it a failure? */
		if (result.isFailure()) {
			activity.logError("Failed to query inventory: "
							  + result);
			// On failure nothing below runs, so no unlock or flag is restored from this result.
			return;
		}
		Log.d("BILLING", "Query inventory was successful.");

		/* Check fullversion? */
		PurchaseItem fullversionPurchase =
			inventory.getPurchase("cell_fullversion");
		final boolean isFullversion;
		if (fullversionPurchase != null) {
			// canPurchase is called for each owned product before any state for that product
			// changes.
			activity.canPurchase(fullversionPurchase);
			isFullversion = true;
		} else {
			isFullversion = false;
		}
		Log.d("BILLING", "User is "
			  + (isFullversion ? "FULLVERSION" : "NOT FULLVERSION"));

		if (isFullversion) {
			// Full_Version and its pref are set only while paused is false. The other unlocks in
			// each block do not depend on paused.
			if (!activity.paused) {
				GameView.setFullVersion(activity, true);
				// Profile-wide flags go to prefs[0]. commit writes synchronously, so the value is
				// stored before the next step.
				activity.prefs[0]
					.edit().putBoolean("Full_Version", true).commit();
				// The ad-pending flag is cleared and message 0 is posted only when adMessageSent
				// is already set. Otherwise nothing is sent to the handler.
				if (activity.adMessageSent) {
					GameView.setAdPending(activity, false);
					activity.handler.sendEmptyMessage(0);
				}
			}
			// StageLock is cleared only when bonusUnlocked is set. Owning full version alone
			// leaves it locked.
			if (activity.bonusUnlocked) {
				GameView.setStageLock(activity, false);
				activity.prefs[0].
					edit().putBoolean("StageLock", false).commit();
			}
		}

		/* Check redraw? */
		PurchaseItem redrawPurchase =
			inventory.getPurchase("cell_stageredraw");
		final boolean isRedraw;
		if (redrawPurchase != null) {
			activity.canPurchase(redrawPurchase);
			isRedraw = true;
		} else {
			isRedraw = false;
		}
		Log.d("BILLING", "User is "
			  + (isRedraw ? "STAGEREDRAW" : "NOT STAGEREDRAW"));

		if (isRedraw) {
			// Every kept product, not only full version, also sets Full_Version under the same
			// paused rule.
			if (!activity.paused) {
				GameView.setFullVersion(activity, true);
				activity.prefs[0]
					.edit().putBoolean("Full_Version", true).commit();
				if (activity.adMessageSent) {
					GameView.setAdPending(activity, false);
					activity.handler.sendEmptyMessage(0);
				}
			}
			activity.board.redraw = true;
			// Redraw is stored in the current profile's preferences, unlike the other flags, which
			// go to prefs[0].
			activity.prefs[activity.currentProfile]
				.edit().putBoolean("Redraw", true).commit();
		}

		/* Check towers? */
		PurchaseItem towersPurchase =
			inventory.getPurchase("cell_towers");
		final boolean isTowers;
		if (towersPurchase != null) {
			activity.canPurchase(towersPurchase);
			isTowers = true;
		} else {
			isTowers = false;
		}
		Log.d("BILLING", "User is "
			  + (isTowers ? "TOWERS" : "NOT TOWERS"));

		if (isTowers) {
			if (!activity.paused) {
				GameView.setFullVersion(activity, true);
				activity.prefs[0]
					.edit().putBoolean("Full_Version", true).commit();
				if (activity.adMessageSent) {
					GameView.setAdPending(activity, false);
					activity.handler.sendEmptyMessage(0);
				}
			}
			// The guard makes repeated queries idempotent: the pref write and the cell unlock
			// happen only the first time.
			if (!activity.board.extraTowersBought) {
				activity.board.extraTowersBought = true;
				activity.prefs[0]
					.edit().putBoolean("Towers_Purchased", true).commit();
				activity.board.storeItems[6].purchased = true;
			}
		}

		/* Check platform? */
		PurchaseItem platformPurchase =
			inventory.getPurchase("cell_platform");
		final boolean isPlatform;
		if (platformPurchase != null) {
			activity.canPurchase(platformPurchase);
			isPlatform = true;
		} else {
			isPlatform = false;
		}
		Log.d("BILLING", "User is "
			  + (isPlatform ? "PLATFORM" : "NOT PLATFORM"));

		if (isPlatform) {
			if (!activity.paused) {
				GameView.setFullVersion(activity, true);
				activity.prefs[0]
					.edit().putBoolean("Full_Version", true).commit();
				if (activity.adMessageSent) {
					GameView.setAdPending(activity, false);
					activity.handler.sendEmptyMessage(0);
				}
			}
			if (!activity.board.additionalPlatformBought) {
				activity.board.additionalPlatformBought = true;
				// Of all the products, only the platform also sets platformBought.
				activity.platformBought = true;
				activity.prefs[0]
					.edit().putBoolean("Platform_Purchased", true).commit();
				activity.board.storeItems[9].purchased = true;
			}
		}

		/* Check double vitamin? */
		PurchaseItem doubleVitaminPurchase =
			inventory.getPurchase("cell_doublevitamin");
		final boolean isDoubleVitamin;
		if (doubleVitaminPurchase != null) {
			activity.canPurchase(doubleVitaminPurchase);
			isDoubleVitamin = true;
		} else {
			isDoubleVitamin = false;
		}
		Log.d("BILLING", "User is "
			  + (isDoubleVitamin ? "DOUBLEVITAMIN" : "NOT DOUBLEVITAMIN"));

		if (isDoubleVitamin) {
			if (!activity.paused) {
				GameView.setFullVersion(activity, true);
				activity.prefs[0]
					.edit().putBoolean("Full_Version", true).commit();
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

		/*
		 * Do we have the enzymes 1? If so consume them.
		 */
		PurchaseItem enzymes1Purchase =
			inventory.getPurchase("cell_enzymes_1");
		// Consumables are tried in order: enzymes 1 to 3, vitamins 1 to 3, then the test product.
		// If both enzymes 2 and vitamins 1 are owned, only enzymes 2 is consumed now. Vitamins 1
		// waits for a later query.
		if (enzymes1Purchase != null) {
			activity.canPurchase(enzymes1Purchase);
			Log.d("BILLING", "We have it. Consuming it.");
			// No resources are added here. This call only starts consumption of the purchase
			// looked up again by SKU.
			activity.billing.consume
				(inventory.getPurchase("cell_enzymes_1"),
				 activity.consumeListener);
		}
		/*
		 * Do we have the enzymes 2? If so consume them.
		 */
		else {
			PurchaseItem enzymes2Purchase =
				inventory.getPurchase("cell_enzymes_2");
			if (enzymes2Purchase != null) {
				activity.canPurchase(enzymes2Purchase);
				Log.d("BILLING", "We have it. Consuming it.");
				activity.billing.consume
					(inventory.getPurchase("cell_enzymes_2"),
					 activity.consumeListener);
			}
			/*
			 * Do we have the enzymes 3? If so consume them.
			 */
			else {
				PurchaseItem enzymes3Purchase =
					inventory.getPurchase("cell_enzymes_3");
				if (enzymes3Purchase != null) {
					activity.canPurchase(enzymes3Purchase);
					Log.d("BILLING", "We have it. Consuming it.");
					activity.billing.consume
						(inventory.getPurchase("cell_enzymes_3"),
						 activity.consumeListener);
				}
				/*
				 * Do we have the vitamins 1? If so consume them.
				 */
				else {
					PurchaseItem vitamins1Purchase =
						inventory.getPurchase("cell_vitamins_1");
					if (vitamins1Purchase != null) {
						activity.canPurchase(vitamins1Purchase);
						Log.d("BILLING", "We have it. Consuming it.");
						activity.billing.consume
							(inventory.getPurchase("cell_vitamins_1"),
							 activity.consumeListener);
					}
					/*
					 * Do we have the vitamins 2? If so consume them.
					 */
					else {
						PurchaseItem vitamins2Purchase =
							inventory.getPurchase("cell_vitamins_2");
						if (vitamins2Purchase != null) {
							activity.canPurchase(vitamins2Purchase);
							Log.d("BILLING", "We have it. Consuming it.");
							activity.billing.consume
								(inventory.getPurchase("cell_vitamins_2"),
								 activity.consumeListener);
						}
						/*
						 * Do we have the vitamins 3? If so consume them.
						 */
						else {
							PurchaseItem vitamins3Purchase =
								inventory.getPurchase("cell_vitamins_3");
							if (vitamins3Purchase != null) {
								activity.canPurchase(vitamins3Purchase);
								Log.d("BILLING", "We have it. Consuming it.");
								activity.billing.consume
									(inventory.getPurchase("cell_vitamins_3"),
									 activity.consumeListener);
							}
							/*
							 * Do we have a test? If so consume it.
							 */
							else {
								PurchaseItem testPurchase =
									inventory.getPurchase
									("android.test.purchased");
								if (testPurchase != null) {
									activity.canPurchase(testPurchase);
									Log.d
										("BILLING", "We have it. Consuming it.");
									activity.billing.consume
										(inventory.getPurchase
										 ("android.test.purchased"),
										 activity.consumeListener);
								}
							}
						}
					}
				}
			}
		}
	}
};
