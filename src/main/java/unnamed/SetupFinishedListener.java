package unnamed;

import android.os.Handler;
import android.util.Log;

/**
 * This class enables callbacks from the
 * BillingHelper to the game activity.
 *
 */
final class SetupFinishedListener
	   implements BillingSetupListener {

	/** Maintains the state of the game. */
	final GameView activity;

	/**
	 * Constructs a callback functor for game activities.
	 *
	 * @param a The game activity.
	 */
	SetupFinishedListener(GameView a) {

		this.activity = a;
	}

	/**
	 * Callback for when setup process is complete.
	 *
	 * @param result The result of the setup operation that
	 * just finished executing.
	 */
	public final void onSetupFinished(final BillingResult result) {

		Log.d("BILLING", "Setup finished.");

		/* Is it a failure? */
		if (!result.isSuccess()) {
			// On failure the inventory is never queried, so owned products are not applied from
			// the store.
			activity.logError("Problem setting up in-app billing: " + result);
			return;
		}

		/* Billing is set up; query the inventory on a background thread. */

		Log.d("BILLING", "Setup successful. Querying inventory.");
		BillingHelper billing = activity.billing;
		InventoryListener listener = activity.inventoryListener;
		// The Handler binds to the calling thread's Looper, so this callback must run on a thread
		// that has one. The Handler is handed to the task that runs on the new thread.
		Handler handler = new Handler();
		// checkSetup and startAsync run on the calling thread, before the query thread starts.
		billing.checkSetup("queryInventory");
		billing.startAsync("refresh inventory");
		new Thread(new QueryInventoryTask(billing, true, null, handler, listener)).start();
	}
};
