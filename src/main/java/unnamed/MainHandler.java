/*
 * Makes ad-view and window changes chosen by message code, on this handler's looper thread. Codes
 * 1 and 2 attach the owner's adView at the bottom or top of the root layout and fade it in over
 * 400 ms. Code 0 fades it out, hides it and clears the flag that Main.setPaused writes. Codes 3
 * and 4 set and clear keep-screen-on, code 5 loads the interstitial ad, and other codes do
 * nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;

import com.fenvanor.cellplanet.hd.Main;

public final class MainHandler extends Handler {
  final Main owner;

  public MainHandler(Main main)
  {
    this.owner = main;
  }

  public final void handleMessage(Message message)
  {
    Log.i("Handler", "Handler called with code: " + message);
    // setFillAfter keeps the view at the animation's final alpha once the 400 ms run ends.
    AlphaAnimation fadeIn = new AlphaAnimation(0.0F, 1.0F);
    fadeIn.setDuration(400L);
    fadeIn.setFillAfter(true);
    fadeIn.setInterpolator(new AccelerateInterpolator());
    AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
    animation.setDuration(400L);
    animation.setFillAfter(true);
    animation.setInterpolator(new AccelerateInterpolator());

    switch (message.what)
    {
    case 0:
      try {
       this.owner.adView.startAnimation(animation);
       // The view is taken out of the layout later, by RemoveViewTask.
       this.owner.adView.setVisibility(View.GONE);
        Main.setPaused(this.owner, false);
         // The delay matches the 400 ms fade-out, so the view leaves the layout only after the
         // animation's length has passed.
         postDelayed(new RemoveViewTask(this), 400L);
        break;
      } catch (Exception e) {
        e.printStackTrace();
        break;
      }
     case 1:
      // A set flag means the view was already added, so skipping here avoids a second addView
      // while it is still attached.
      if ((Main.isFullVersion(this.owner)) || (Main.isPaused(this.owner))) {
        break;
      }
      try
      {
      Main.setPaused(this.owner, true);
      // addView throws IllegalStateException if the view still has a parent, for instance before
      // RemoveViewTask has run.
      Main.getRootLayout(this.owner).addView(this.owner.adView, Main.getBottomLayoutParams(this.owner));
      this.owner.adView.startAnimation(fadeIn);
      this.owner.adView.setVisibility(View.VISIBLE);
      } catch (Exception e) {
        // Not shown, so a later request may show it.
        Main.setPaused(this.owner, false);
        e.printStackTrace();
      }
      break;
    case 2:
      if ((Main.isFullVersion(this.owner)) || (Main.isPaused(this.owner))) break;
      try
      {
       Main.setPaused(this.owner, true);
        // Only the layout params differ from code 1: the view goes at the top here.
        Main.getRootLayout(this.owner).addView(this.owner.adView, Main.getTopLayoutParams(this.owner));
        this.owner.adView.startAnimation(fadeIn);
        this.owner.adView.setVisibility(View.VISIBLE);
      } catch (Exception e) {
        Main.setPaused(this.owner, false);
        e.printStackTrace();
      }
      break;
    case 3: 
      // Case 4 clears the flag again.
      this.owner.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      break;
    case 4:
      this.owner.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      break;
    case 5 :
      try {
       if (!Main.isFullVersion(this.owner))
         Main.getInterstitialAd(this.owner).loadAd();
      } catch (Exception e) {
        e.printStackTrace();
      }
      break;
    default:
      break;
    }    
  }
}
