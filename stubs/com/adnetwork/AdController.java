// Stand-in for the ad network's controller (interstitial and re-engagement ads): it records what it
// was asked and shows no ads.
package com.adnetwork;

import android.content.Context;

public class AdController {
	public int reEngagementLoads;
	public int cacheLoads;
	public int loads;
	public boolean destroyed;

	public AdController(Context context, String appId) {
	}

	public void loadReEngagement() {
		reEngagementLoads++;
	}

	public void loadAdToCache() {
		cacheLoads++;
	}

	public void loadAd() {
		loads++;
	}

	public void destroyAd() {
		destroyed = true;
	}
}
