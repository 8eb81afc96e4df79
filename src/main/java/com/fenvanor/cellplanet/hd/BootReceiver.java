/*
 * Adds a re-engagement app ID extra to each boot broadcast intent, then hands the intent to the ad
 * library's receiver.
 */
package com.fenvanor.cellplanet.hd;

import android.content.Context;
import android.content.Intent;

import com.adnetwork.AdBootReceiver;

public class BootReceiver extends AdBootReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        intent.putExtra("YOUR_REENGAGEMENT_APP_ID", "YOUR_REENGAGEMENT_APP_ID");
        super.onReceive(context, intent);
    }
}
