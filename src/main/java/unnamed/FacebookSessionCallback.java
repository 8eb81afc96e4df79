package unnamed;

import com.facebook.Request;
import com.facebook.Session;
import com.facebook.SessionState;

/**
 * Asks for the signed-in user's data whenever the session is open. Other states and the exception
 * argument are ignored.
 */
final class FacebookSessionCallback
	   implements Session.StatusCallback {

	/** Maintains the state of the game. */
	final GameView activity;

	/**
	 * Constructs a callback functor for game activities.
	 *
	 * @param a The game activity.
	 */
	FacebookSessionCallback(GameView a) {

		this.activity = a;
	}

	/** Called when the Session changes state. */
	@Override
	public final void call(Session session, SessionState state, Exception ex) {

		// Runs on every state change, so a session that is reported open more than once sends more
		// than one request.
		if (session.isOpened()) {
			/* Make an API call to get user data and define
			 * a new callback to handle the response. */
			Request.
					executeMeRequestAsync
						(session, new FacebookUserCallback(this));
		}
	}
};
