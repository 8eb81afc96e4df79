// Stand-in for the session-tracking service: it records the session's steps and sends nothing.
package unnamed;

import android.content.Context;

public final class SessionTracker {
	public static String apiKey;
	public static int resumes;
	public static int pauses;
	public static boolean ended;

	public static void start(Context context, String apiKey) {
		SessionTracker.apiKey = apiKey;
		ended = false;
	}

	public static void resume(Context context) {
		resumes++;
	}

	public static void pause(Context context) {
		pauses++;
	}

	public static void end(Context context, boolean closing) {
		ended = true;
	}
}
