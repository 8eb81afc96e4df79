// Stand-in for the support library's FragmentActivity, with just the members ActivityHandler calls,
// under the short names the library's release build gives them.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
	/** The fragments' manager. */
	public final Fragments b = new Fragments();
	/** Stopped, until the handler stops it for real. */
	public boolean f;
	public int fragmentsResumed;
	public boolean reallyStopped;

	/** Resumes the fragments. */
	public void a() {
		fragmentsResumed++;
	}

	/** Stops for real. */
	public void a(boolean retaining) {
		reallyStopped = true;
	}

	public static final class Fragments {
		public int pendingActionsRun;

		/** Runs the pending fragment actions. */
		public void e() {
			pendingActionsRun++;
		}
	}
}
