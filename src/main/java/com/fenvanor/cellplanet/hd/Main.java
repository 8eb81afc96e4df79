/*
 * Sets up a full-screen activity that hosts the game view, loads the sound effects into shared
 * static SoundManager state, and attaches banner, interstitial and re-engagement ads plus Tapjoy
 * and session tracking. The stored Full_Version preference decides whether the banner, the
 * interstitial and session tracking start at all, so the banner and interstitial fields stay null
 * in the full version. Lifecycle callbacks forward resume and pause to the game view and the ad
 * view. onDestroy tears down ads, tracking, game resources, sounds and Tapjoy in turn. Static
 * accessors at the end hand private layout, ad and pause state to other code that holds a Main
 * reference.
 */
package com.fenvanor.cellplanet.hd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.facebook.Session;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.adnetwork.AdController;

import java.util.HashMap;

import unnamed.AdLoadListener;
import unnamed.GameView;
import unnamed.MainHandler;
import unnamed.SessionTracker;
import unnamed.SoundManager;
import unnamed.TapjoyHelper;

public class Main extends Activity {
	public boolean active = true;
	/**
	 * Static, so it outlives any one activity instance; it is set only after TapjoyHelper.connect
	 * returns without throwing, and onDestroy checks it so disconnect runs only after a successful
	 * connect.
	 */
	public static boolean tapjoyConnected = false;
	public AdView adView;

	private RelativeLayout rootLayout;
	/**
	 * The top params span the full width at the parent's top, and the bottom params wrap content,
	 * centred at the bottom; neither is applied in this class, and both are handed out through the
	 * static getters.
	 */
	private LayoutParams topLayoutParams;
	private LayoutParams bottomLayoutParams;
	private GameView glView;
	private Context context;
	/**
	 * Read once from preferences in onCreate and defaults to false.
	 */
	private boolean fullVersion = false;
	private AdController interstitialAd;
	private AdController reEngagementAd;
	/**
	 * Changed and read only through setPaused and isPaused; nothing else in this class touches it.
	 */
	private boolean paused = false;

	/**
	 * Handles messages posted by the game view
	 */
    public Handler handler = new MainHandler(this);
    
	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		// requestWindowFeature has to run before setContentView, which comes near the end of
		// onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		rootLayout = new RelativeLayout(this);
		topLayoutParams = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		bottomLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		topLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		bottomLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		bottomLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		
		// The hardware volume keys then adjust the music stream, the same stream the SoundPool
		// below plays on.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
    	//load sounds
        SoundManager.getInstance();
        // Order matters: context must be set before audioManager is looked up through it, and
        // soundPool must exist before the loads below.
        SoundManager.context = this;
        // At most four sounds play at once; the third argument is the sample-rate converter
        // quality, where 0 is the default.
        SoundManager.soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        SoundManager.soundMap = new HashMap<>();
        SoundManager.audioManager = (AudioManager) SoundManager.context.getSystemService(Context.AUDIO_SERVICE);
        // Each entry maps a game sound number from 1 to 35 to the sound ID that SoundPool.load
        // returns; loading is asynchronous, so a sound may not be playable the moment onCreate
        // ends.
        SoundManager.soundMap.put(1, SoundManager.soundPool.load(SoundManager.context, 2130968576, 1));
        SoundManager.soundMap.put(2, SoundManager.soundPool.load(SoundManager.context, 2130968578, 1));
        SoundManager.soundMap.put(3, SoundManager.soundPool.load(SoundManager.context, 2130968579, 1));
        SoundManager.soundMap.put(4, SoundManager.soundPool.load(SoundManager.context, 2130968581, 1));
        SoundManager.soundMap.put(5, SoundManager.soundPool.load(SoundManager.context, 2130968582, 1));
        SoundManager.soundMap.put(6, SoundManager.soundPool.load(SoundManager.context, 2130968583, 1));
        SoundManager.soundMap.put(7, SoundManager.soundPool.load(SoundManager.context, 2130968584, 1));
        SoundManager.soundMap.put(8, SoundManager.soundPool.load(SoundManager.context, 2130968588, 1));
        SoundManager.soundMap.put(9, SoundManager.soundPool.load(SoundManager.context, 2130968589, 1));
        SoundManager.soundMap.put(10, SoundManager.soundPool.load(SoundManager.context, 2130968590, 1));
        SoundManager.soundMap.put(11, SoundManager.soundPool.load(SoundManager.context, 2130968591, 1));
        SoundManager.soundMap.put(12, SoundManager.soundPool.load(SoundManager.context, 2130968595, 1));
        SoundManager.soundMap.put(13, SoundManager.soundPool.load(SoundManager.context, 2130968597, 1));
        SoundManager.soundMap.put(14, SoundManager.soundPool.load(SoundManager.context, 2130968598, 1));
        SoundManager.soundMap.put(15, SoundManager.soundPool.load(SoundManager.context, 2130968599, 1));
        SoundManager.soundMap.put(16, SoundManager.soundPool.load(SoundManager.context, 2130968602, 1));
        SoundManager.soundMap.put(17, SoundManager.soundPool.load(SoundManager.context, 2130968603, 1));
        SoundManager.soundMap.put(18, SoundManager.soundPool.load(SoundManager.context, 2130968604, 1));
        SoundManager.soundMap.put(19, SoundManager.soundPool.load(SoundManager.context, 2130968605, 1));
        SoundManager.soundMap.put(20, SoundManager.soundPool.load(SoundManager.context, 2130968606, 1));
        SoundManager.soundMap.put(21, SoundManager.soundPool.load(SoundManager.context, 2130968608, 1));
        SoundManager.soundMap.put(22, SoundManager.soundPool.load(SoundManager.context, 2130968609, 1));
        SoundManager.soundMap.put(23, SoundManager.soundPool.load(SoundManager.context, 2130968610, 1));
        SoundManager.soundMap.put(24, SoundManager.soundPool.load(SoundManager.context, 2130968611, 1));
        SoundManager.soundMap.put(25, SoundManager.soundPool.load(SoundManager.context, 2130968612, 1));
        SoundManager.soundMap.put(26, SoundManager.soundPool.load(SoundManager.context, 2130968580, 1));
        SoundManager.soundMap.put(27, SoundManager.soundPool.load(SoundManager.context, 2130968585, 1));
        SoundManager.soundMap.put(28, SoundManager.soundPool.load(SoundManager.context, 2130968587, 1));
        SoundManager.soundMap.put(29, SoundManager.soundPool.load(SoundManager.context, 2130968586, 1));
        SoundManager.soundMap.put(30, SoundManager.soundPool.load(SoundManager.context, 2130968592, 1));
        SoundManager.soundMap.put(31, SoundManager.soundPool.load(SoundManager.context, 2130968593, 1));
        SoundManager.soundMap.put(32, SoundManager.soundPool.load(SoundManager.context, 2130968596, 1));
        SoundManager.soundMap.put(33, SoundManager.soundPool.load(SoundManager.context, 2130968600, 1));
        SoundManager.soundMap.put(34, SoundManager.soundPool.load(SoundManager.context, 2130968601, 1));
        SoundManager.soundMap.put(35, SoundManager.soundPool.load(SoundManager.context, 2130968607, 1));
		
        // A missing flag reads as false, so a fresh install shows ads.
        SharedPreferences settings = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);
		fullVersion = settings.getBoolean("Full_Version", false);

        AdSize size = AdSize.f;
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int screenWidth =  metrics.widthPixels;
		float density = metrics.density;
		// Estimates dots per inch from the density scale, 160 per unit of density, rather than
		// from the panel's real dpi.
		double dpi = 160*density;
		
		double screenWidthInches = screenWidth / (dpi);

        // estimate screen diagonal
		double screenHeightInches =  metrics.heightPixels / (dpi);

		// Example: 1080 by 1920 pixels at density 2.0 gives dpi 320, sides of 3.375 and 6.0
		// inches, and a diagonal of about 6.88, which picks FULL_BANNER.
		double diagonal = Math.sqrt(Math.pow(screenWidthInches, 2) + Math.pow(screenHeightInches, 2));

        // Over 8 inches gets a leaderboard and over 6 a full banner; anything else, including
        // exactly 6, gets a standard banner.
        if (diagonal > 8.0f) {
            size = AdSize.LEADERBOARD;
            Log.i("Ads", "Ad size Leaderboard");
        } else if (diagonal > 6.0f) {
            size = AdSize.FULL_BANNER;
            Log.i("Ads", "Ad size Full Banner");
        } else {
            size = AdSize.BANNER;
            Log.i("Ads", "Ad size Banner");
        }
		
		// In the full version adView stays null, and onResume and onPause check for that.
		if (!fullVersion) {
	    	adView = new AdView(this);
	    	adView.setAdListener(new AdLoadListener(this));
			adView.setAdUnitId("YOUR_AD_UNIT_ID");
	    	adView.setAdSize(size);
		}
    	
    	try{
	        // A failed construction is only logged, which leaves glView null for the steps below.
	        this.glView = new GameView(this, handler);
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
        
    	try {
	        //init tapjoy
	    	if (GameView.scale == 1) {
	    		TapjoyHelper.connect(this, "YOUR_TAPJOY_HD_APP_ID", "YOUR_TAPJOY_HD_SECRET_KEY");
	    		Log.i("Tapjoy", "Tapjoy HD connected");
	    	} else {
	    		TapjoyHelper.connect(this, "YOUR_TAPJOY_APP_ID", "YOUR_TAPJOY_SECRET_KEY");
	    		Log.i("Tapjoy", "Tapjoy connected");
	    	}
			tapjoyConnected = true;
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
        
        // The game view goes into the layout before setContentView, so it is on screen as soon as
        // the layout is shown.
        rootLayout.addView(this.glView);
        
        if (!fullVersion) {
        	try {
	        	// Create a request to load an ad into the AdView.
	    		adView.setVisibility(View.GONE);
	    		Log.i("Ads", "----- request loaded");
				adView.loadAd(new AdRequest.Builder().build());
        	} catch (Exception e) {
        		e.printStackTrace();
        	}
        }
    	
        setContentView(rootLayout);
        // The re-engagement ad is created and loaded in both versions, unlike the interstitial
        // below.
        reEngagementAd = new AdController(this, "YOUR_REENGAGEMENT_APP_ID");
	    reEngagementAd.loadReEngagement();
        
        if (!fullVersion) {
        	interstitialAd = new AdController(this, "YOUR_INTERSTITIAL_APP_ID");
        	// Loads the interstitial into a cache ahead of use; other code fetches it through
        	// getInterstitialAd.
        	interstitialAd.loadAdToCache();
	    	
	    	// Session tracking starts only in the ad-supported version.
	    	SessionTracker.start(this, "YOUR_SESSION_API_KEY");
        }
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		this.glView.onResume();
		Log.i("OpenGL", "onResume called");
		
		SessionTracker.resume(getApplicationContext());
		// the full version has no ad view
		if (adView != null) {
			adView.resume();
		}
	}
	
	@Override
	protected void onPause() {
		// The ad view is paused before the game view, the reverse of the order in onResume.
		if (adView != null) {
			adView.pause();
		}
		this.glView.onPause();
		Log.i("OpenGL", "onPause called");
		// A finishing activity skips the pause, and its session is closed by SessionTracker.end in
		// onDestroy.
		if (!isFinishing()) {
			SessionTracker.pause(getApplicationContext());
		}
        super.onPause();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	@Override
	protected void onDestroy() {
        try {
        	// Each teardown step that can throw sits in its own try block, so an exception is
        	// logged and the later steps still run.
        	adView.destroy();
        } catch (Exception e) {
        	e.printStackTrace();
        }
		if (interstitialAd != null) {
			interstitialAd.destroyAd();
		}
		
		if (reEngagementAd != null) {
			reEngagementAd.destroyAd();
		}
        
		SessionTracker.end(getApplicationContext(), true);
		try {
			this.glView.releaseResources();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Releases the pool and clears the shared static maps and instance, so SoundManager
			// keeps nothing from this activity after it is destroyed.
			SoundManager.soundPool.release();
			SoundManager.soundPool = null;
			SoundManager.soundMap.clear();
			SoundManager.streamMap.clear();
			SoundManager.audioManager.unloadSoundEffects();
			SoundManager.instance = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (tapjoyConnected) {
			TapjoyHelper.disconnect();
			TapjoyHelper.release();
			tapjoyConnected = false;
		}
		super.onDestroy();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		try {
			/**
			 * Handle responses from Google Play Services
			 */
			if (requestCode == 9001 || requestCode == 9002) {
				Log.e("Google Play Services", "onActivityResult pass to gameHelper");
				if (glView.extraModeOn) {
					glView.gameHelper.onActivityResult(requestCode, resultCode);
				}
			} else if (glView.billing == null || glView.billing.handleActivityResult(requestCode, resultCode, intent) == false) {
				super.onActivityResult(requestCode, resultCode, intent);
				Session.getActiveSession().onActivityResult(this, requestCode, resultCode, intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (glView != null) {
			// The game view sees every key first, but its return value is ignored, so the default
			// key handling always runs as well.
			glView.onKeyDown(keyCode, event);
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * These static accessors expose private fields to code that holds a Main instance;
	 * getInterstitialAd returns null in the full version.
	 */
	public static AdController getInterstitialAd(Main main) {
		return main.interstitialAd;
	}

	public static RelativeLayout getRootLayout(Main main) {
		return main.rootLayout;
	}
	
	public static LayoutParams getTopLayoutParams(Main main) {
		return main.topLayoutParams;
	}
	
	public static LayoutParams getBottomLayoutParams(Main main) {
		return main.bottomLayoutParams;
	}
	
	public static Context getContext(Main main) {
		return main.context;
	}
	
	public static boolean isFullVersion(Main main) {
		return main.fullVersion;
	}
	
	/**
	 * Only stores the flag; the game view itself is paused in onPause.
	 */
	public static void setPaused(Main main, boolean paused) {
		main.paused = paused;
	}
	
	public static boolean isPaused(Main main) {
		return main.paused;
	}
}
