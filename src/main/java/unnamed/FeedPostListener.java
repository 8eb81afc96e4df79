package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.widget.WebDialog;

final class FeedPostListener
	   implements WebDialog.OnCompleteListener {

	/** Maintains state for feed post callback. */
	final GameView activity;

	/**
	 * Constructs a callback state for the user
	 * callback function.
	 *
	 * @param a The game activity.
	 */
	FeedPostListener(GameView a) {

		this.activity = a;
	}

	/** Called when feed post attempt is completed. */
	@Override
	public final void onComplete
		(Bundle values, FacebookException error) {

		if (error == null) {
			Log.i("Facebook", "Feed posted on wall successfully");

			// The share bonus is granted at most 10 times in total, counted by Shared in prefs[0].
			// It also requires hasNetwork and musicPlaying to be set and resultShown to be false.
			if (activity.shared < 10) {
				if (activity.hasNetwork && activity.musicPlaying) {
					if (!activity.resultShown) {
						activity.resources[1] += activity.shareBonus;
						activity.saveProfile(5);

						activity.shared++;
						activity.prefs[0]
							.edit().putInt("Shared", activity.shared).commit();

						// While resultShown stays true, another successful post grants nothing.
						activity.resultShown = true;
					}
				}
			}

			/* Cancel pressed. */
		} else if (error instanceof FacebookOperationCanceledException) {
			Log.i("Facebook", "Cancel pressed");

			/* Error posting story. */
		} else {
			Log.e("Facebook", "Feed not posted, error: " + error);
		}
	}
};
