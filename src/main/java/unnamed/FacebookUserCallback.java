package unnamed;

import android.util.Log;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.model.GraphUser;

/**
 * Signs in to the game only when user data arrived. With a null user the callback does nothing,
 * and the response is neither logged nor inspected.
 */
final class FacebookUserCallback
	   implements Request.GraphUserCallback {

	/** Maintains state for callback function. */
	final FacebookSessionCallback callback;

	/**
	 * Constructs a callback state for the user
	 * callback function.
	 *
	 * @param sessionCallback The session callback.
	 */
	FacebookUserCallback(FacebookSessionCallback sessionCallback) {

		this.callback = sessionCallback;
	}

	/** Called when API call is completed. */
	@Override
	public final void onCompleted(GraphUser user, Response response) {

		if (user != null) {
			Log.i("Facebook", "UserName: "
				  + user.getName());

			GameView.onSignInSucceeded(this.callback.activity);
		}
	}
};
