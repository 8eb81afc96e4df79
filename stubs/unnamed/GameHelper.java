// Stand-in for Play Games sign-in: it starts the sign-in activity for result 9001 and takes the
// result back through onActivityResult.
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class GameHelper {
	static final int RC_SIGN_IN = 9001;
	private final Activity activity;
	public boolean signedIn;

	public GameHelper(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Always opens the sign-in activity; the real helper first tries a silent connect.
	 */
	public void beginUserInitiatedSignIn() {
		activity.startActivityForResult(new Intent("com.google.android.gms.games.SIGN_IN"), RC_SIGN_IN);
	}

	public void onActivityResult(int requestCode, int resultCode) {
		if (requestCode == RC_SIGN_IN) {
			signedIn = resultCode == Activity.RESULT_OK;
		}
	}
}
