// Stand-in for Google Mobile Ads' AdView: a blank view of the banner's size. There is no ad network
// here, so it shows nothing; loadAd tells its listener whether the request could be made (error 1,
// an invalid request, without an ad unit id or size).
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public String adUnitId;
	public AdSize adSize;
	public int requests;
	public boolean paused;
	public boolean destroyed;
	private AdListener listener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	/**
	 * The listener is called at once on the caller's thread; the SDK reports later, and throws
	 * IllegalStateException when unit id or size is missing.
	 */
	public void loadAd(AdRequest request) {
		requests++;
		if (listener == null) {
			return;
		}
		if (adUnitId == null || adSize == null) {
			listener.onAdFailedToLoad(1);
		} else {
			listener.onAdLoaded();
		}
	}

	public void resume() {
		paused = false;
	}

	public void pause() {
		paused = true;
	}

	public void destroy() {
		destroyed = true;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension((int) (adSize.width * density), (int) (adSize.height * density));
	}
}
