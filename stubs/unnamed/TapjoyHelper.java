// Stand-in for the offer-wall service: it records the connection it was asked for and offers
// nothing.
package unnamed;

import android.content.Context;

public final class TapjoyHelper {
	public static boolean connected;

	public static void connect(Context context, String appId, String secretKey) {
		connected = true;
	}

	public static void disconnect() {
		connected = false;
	}

	/** Nothing is held beyond the connection. */
	public static void release() {
	}
}
