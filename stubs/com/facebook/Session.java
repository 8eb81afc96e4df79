// Stand-in for the Facebook SDK's session: it opens when asked, with no account and no network, and
// keeps the last activity result it was handed.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

public class Session {
	private static Session active;
	private SessionState state = SessionState.CREATED;
	public int lastRequestCode = -1;

	public interface StatusCallback {
		void call(Session session, SessionState state, Exception exception);
	}

	public static Session getActiveSession() {
		return active;
	}

	public static Session openActiveSession(Activity activity, boolean allowLoginUI, StatusCallback callback) {
		active = new Session();
		active.state = SessionState.OPENED;
		callback.call(active, active.state, null);
		return active;
	}

	public boolean isOpened() {
		return state == SessionState.OPENED;
	}

	/**
	 * Always returns true and records the code, even with no login pending; the SDK returns false
	 * for results it did not start.
	 */
	public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		lastRequestCode = requestCode;
		return true;
	}
}
