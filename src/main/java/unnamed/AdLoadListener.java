/*
 * Retries an ad load once when loading fails with error code 1 and the owner's active flag is set.
 * It clears that flag first, so any later failure reaching this listener does nothing.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.fenvanor.cellplanet.hd.Main;

public final class AdLoadListener extends AdListener {
  final Main owner;

  public AdLoadListener(Main main)
  {
    this.owner = main;
  }

  public final void onAdFailedToLoad(int errorCode)
  {
    if ((errorCode == 1) && (this.owner.active))
    {
      this.owner.active = false;
      // The new view replaces owner.adView, the view that MainHandler later adds to and removes
      // from the root layout.
      this.owner.adView = new AdView(Main.getContext(this.owner));
      this.owner.adView.setAdUnitId("YOUR_AD_UNIT_ID");
      this.owner.adView.setAdSize(AdSize.f);
      this.owner.adView.loadAd(new AdRequest.Builder().build());
      Log.i("Ads", "Ad Failed to Load, error: " + Integer.toString(errorCode));
    }
  }
}
