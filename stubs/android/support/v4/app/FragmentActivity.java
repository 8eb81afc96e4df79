// Stand-in for the support library's FragmentActivity, with just the members ActivityHandler calls,
// under the library's names.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
	public final Fragments mFragments = new Fragments();
	/** Stopped, until the handler stops it for real. */
	public boolean mStopped;
	public int fragmentsResumed;
	public boolean reallyStopped;

	public void onResumeFragments() {
		fragmentsResumed++;
	}

	/**
	 * Ignores retaining and only sets a flag, unlike the support library's, which also stops the
	 * fragments.
	 */
	public void doReallyStop(boolean retaining) {
		reallyStopped = true;
	}

	/** The fragments' manager. */
	public static final class Fragments {
		public int pendingActionsRun;

		public void execPendingActions() {
			pendingActionsRun++;
		}
	}
}
