// Stand-in for the ad network's boot receiver: it keeps the intent it was handed and schedules
// nothing. Android makes a new receiver for each broadcast, so the intent is kept statically.
package com.adnetwork;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AdBootReceiver extends BroadcastReceiver {
	public static Intent received;

	@Override
	public void onReceive(Context context, Intent intent) {
		received = intent;
	}
}
