/*
 * Robolectric tests of Main's start, its lifecycle, its handler messages, the banner retry, the
 * boot receiver and the routing of activity results. Each test starts Main through Game and checks
 * the ad, session, sound and billing objects through their counters and flags. Where a test needs
 * the full version, it writes the settings before the start, because Main reads them while
 * starting.
 */
package com.fenvanor.cellplanet.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.adnetwork.AdBootReceiver;
import com.adnetwork.AdController;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;


import unnamed.AdLoadListener;
import unnamed.Game;
import unnamed.GameView;
import unnamed.GLStandIn;
import unnamed.SessionTracker;
import unnamed.SoundManager;
import unnamed.TapjoyHelper;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/**
	 * reEngagementAd is private in Main, so the test reads it by reflection.
	 */
	static AdController reEngagementAd(Main main) throws ReflectiveOperationException {
		java.lang.reflect.Field field = Main.class.getDeclaredField("reEngagementAd");
		field.setAccessible(true);
		return (AdController) field.get(main);
	}

	@Test
	public void freeVersionStartsTheGameViewSoundsBannerInterstitialAndSession() throws Exception {
		// Cleared first, so the assertion proves that Main set the key during this start.
		SessionTracker.apiKey = null;
		Main main = Game.start().get();
		assertTrue(Main.getRootLayout(main).getChildAt(0) instanceof GameView);
		assertEquals(35, SoundManager.soundMap.size());
		// The banner exists but stays hidden until the handler's message 1.
		assertEquals(View.GONE, main.adView.getVisibility());
		assertEquals(1, main.adView.requests);
		assertEquals(1, Main.getInterstitialAd(main).cacheLoads);
		assertEquals("YOUR_SESSION_API_KEY", SessionTracker.apiKey);
		assertEquals(1, reEngagementAd(main).reEngagementLoads);
	}

	@Test
	public void fullVersionStartsWithoutAdsOrSession() throws Exception {
		// Written before the start, because the full-version flag is read while Main starts.
		RuntimeEnvironment.getApplication().getSharedPreferences("Settings", 0).edit().putBoolean("Full_Version", true).commit();
		SessionTracker.apiKey = null;
		Main main = Game.start().get();
		assertNull(main.adView);
		assertNull(Main.getInterstitialAd(main));
		assertNull(SessionTracker.apiKey);
		// The re-engagement ad loads whether or not the version is full.
		assertEquals(1, reEngagementAd(main).reEngagementLoads);
	}

	@Test
	@Config(qualifiers = "w320dp-h480dp-mdpi")
	public void aSmallScreenGetsTheBanner() {
		assertSame(AdSize.BANNER, Game.start().get().adView.adSize);
	}

	@Test
	@Config(qualifiers = "w600dp-h960dp-mdpi")
	public void aScreenOverSixInchesGetsTheFullBanner() {
		assertSame(AdSize.FULL_BANNER, Game.start().get().adView.adSize);
	}

	@Test
	@Config(qualifiers = "w800dp-h1280dp-mdpi")
	public void aScreenOverEightInchesGetsTheLeaderboard() {
		assertSame(AdSize.LEADERBOARD, Game.start().get().adView.adSize);
	}

	@Test
	public void pauseResumeAndDestroyReachTheGameViewBannerSessionAndSounds() throws Exception {
		ActivityController<Main> controller = Game.start();
		Main main = controller.get();
		GameView view = Game.view(main);
		// Creating the surface loads textures into gl, so destroy has something to free.
		GLStandIn gl = Game.surface(view);
		int pauses = SessionTracker.pauses;
		controller.pause();
		assertTrue(main.adView.paused);
		assertEquals(pauses + 1, SessionTracker.pauses);
		int resumes = SessionTracker.resumes;
		controller.resume();
		assertFalse(main.adView.paused);
		assertEquals(resumes + 1, SessionTracker.resumes);

		AdView banner = main.adView;
		controller.pause().stop().destroy();
		// Destroy leaves gl with no live texture.
		assertTrue(gl.live.isEmpty());
		assertEquals(0, gl.strayDeletes);
		assertTrue(banner.destroyed);
		assertTrue(SessionTracker.ended);
		assertNull(SoundManager.soundPool);
		assertTrue(SoundManager.soundMap.isEmpty());
		assertFalse(TapjoyHelper.connected);
	}

	@Test
	public void destroyLeavesTheOfferWallAloneWhenItNeverConnected() {
		ActivityController<Main> controller = Game.start();
		// With the offer wall never connected, destroy must leave TapjoyHelper.connected as it is
		// set here.
		Main.tapjoyConnected = false;
		TapjoyHelper.connected = true;
		controller.pause().stop().destroy();
		assertTrue(TapjoyHelper.connected);
	}

	@Test
	public void handlerShowsTheBannerOnceAtTheBottomOrTopAndFadesItOut() {
		Main main = Game.start().get();
		RelativeLayout layout = Main.getRootLayout(main);
		// Messages 1 and then 2 attach the banner to the root layout with the bottom parameters.
		main.handler.sendEmptyMessage(1);
		main.handler.sendEmptyMessage(2);
		Game.idle();
		assertSame(layout, main.adView.getParent());
		assertSame(Main.getBottomLayoutParams(main), main.adView.getLayoutParams());
		assertEquals(View.VISIBLE, main.adView.getVisibility());

		// handleMessage runs message 0 directly, so the hide takes effect before the looper runs.
		main.handler.handleMessage(android.os.Message.obtain(main.handler, 0));
		assertEquals(View.GONE, main.adView.getVisibility());
		// The banner is hidden at once but still attached; removal waits for the 400 ms fade.
		assertSame(layout, main.adView.getParent());
		ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
		assertNull(main.adView.getParent());

		// A later message 2 alone places the banner with the top parameters.
		main.handler.sendEmptyMessage(2);
		Game.idle();
		assertSame(Main.getTopLayoutParams(main), main.adView.getLayoutParams());
	}

	@Test
	public void handlerShowsNoBannerAndLoadsNoInterstitialInTheFullVersion() {
		RuntimeEnvironment.getApplication().getSharedPreferences("Settings", 0).edit().putBoolean("Full_Version", true).commit();
		Main main = Game.start().get();
		// The full version builds no banner, so one is put in place for the check that messages 1
		// and 5 leave it unattached.
		main.adView = new AdView(main);
		main.handler.sendEmptyMessage(1);
		main.handler.sendEmptyMessage(5);
		Game.idle();
		assertNull(main.adView.getParent());
	}

	@Test
	public void handlerKeepsTheScreenOnAndLoadsTheInterstitial() {
		Main main = Game.start().get();
		// Message 3 sets keep-screen-on and 5 loads the interstitial; 4 then clears the flag.
		main.handler.sendEmptyMessage(3);
		main.handler.sendEmptyMessage(5);
		Game.idle();
		assertTrue(shadowOf(main.getWindow()).getFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
		assertEquals(1, Main.getInterstitialAd(main).loads);
		main.handler.sendEmptyMessage(4);
		Game.idle();
		assertFalse(shadowOf(main.getWindow()).getFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
	}

	@Test
	public void anInvalidRequestRebuildsAndReloadsTheBannerOnce() {
		Main main = Game.start().get();
		AdLoadListener listener = new AdLoadListener(main);
		AdView first = main.adView;
		// Error code 2 leaves the banner as it is.
		listener.onAdFailedToLoad(2);
		assertSame(first, main.adView);
		// Error code 1 builds a new banner of size AdSize.f and requests it once.
		listener.onAdFailedToLoad(1);
		AdView rebuilt = main.adView;
		assertTrue(rebuilt != first);
		assertEquals(1, rebuilt.requests);
		assertSame(AdSize.f, rebuilt.adSize);
		// A second code 1 does not rebuild the banner again.
		listener.onAdFailedToLoad(1);
		assertSame(rebuilt, main.adView);
	}

	@Test
	public void bootHandsTheIntentWithItsExtraToTheAdNetwork() {
		Context context = RuntimeEnvironment.getApplication();
		AdBootReceiver.received = null;
		// setPackage limits the broadcast to this app's receivers.
		context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.getPackageName()));
		Game.idle();
		assertEquals("YOUR_REENGAGEMENT_APP_ID", AdBootReceiver.received.getStringExtra("YOUR_REENGAGEMENT_APP_ID"));
	}

	@Test
	public void activityResultsReachPlayGamesWhileInExtraModeAndElseFacebook() {
		Main main = Game.start().get();
		GameView view = Game.view(main);
		// Request 9001 signs in only while extraModeOn is set.
		main.onActivityResult(9001, android.app.Activity.RESULT_OK, null);
		assertFalse(view.gameHelper.signedIn);
		view.extraModeOn = true;
		main.onActivityResult(9001, android.app.Activity.RESULT_OK, null);
		assertTrue(view.gameHelper.signedIn);

		// A session must be active for the later results to be recorded on it.
		com.facebook.Session.openActiveSession(main, true, (session, state, e) -> { });
		main.onActivityResult(64206, android.app.Activity.RESULT_OK, null);
		assertEquals(64206, com.facebook.Session.getActiveSession().lastRequestCode);
		// With billing gone, request 64207 must still reach the session.
		view.billing = null;
		main.onActivityResult(64207, android.app.Activity.RESULT_OK, null);
		assertEquals(64207, com.facebook.Session.getActiveSession().lastRequestCode);
	}
}
