package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ListView;

import com.fenvanor.cellplanet.hd.Main;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;

/** What the game view does, through the view as Main creates it. */
@RunWith(RobolectricTestRunner.class)
public class GameViewTest {
	/**
	 * Rebuilt for every test by start, so no test sees another's main, view or texture counts.
	 */
	Main main;
	GameView view;
	GLStandIn gl;

	@Before
	public void start() throws InterruptedException {
		Game.clear();
		main = Game.start().get();
		view = Game.view(main);
		Game.awaitInventory(view);
		gl = Game.surface(view);
	}

	/**
	 * Text of the most recently shown alert dialog; the shop tests match its start rather than the
	 * whole message.
	 */
	static String alert() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void startTouchAndAFrameGenerateTheStageWithItsMapTextures() {
		// Set before the start touch so the check below shows that starting a stage puts this
		// vaccine back to level 0.
		view.board.vaccines[2].level = 4;
		// Textures already live from the menu; the stage's textures are counted on top of this.
		int loaded = gl.live.size();
		Game.tap(view, view.menu.startBounds);
		view.onDrawFrame(gl.gl);
		assertEquals(GameView.STAGE, view.screen);
		assertEquals(0, view.board.vaccines[2].level);
		assertTrue(view.levelGenerator.levelData.count > 0);
		// 8 map cells, 10 fixed sprites, 8 creatures and 5 more of the stage's
		assertEquals(loaded + 31, gl.live.size());
		// Starting a stage sets the keep-screen-on flag; the back-key test checks that leaving
		// clears it.
		assertTrue(shadowOf(main.getWindow()).getFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
	}

	@Test
	public void backKeyLeavesTheStageForTheMenu() {
		Game.tap(view, view.menu.startBounds);
		view.onDrawFrame(gl.gl);
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Runs what was posted to the main looper, so the screen, window flag and ad load are read
		// after the key's work has finished.
		Game.idle();
		assertEquals(GameView.MENU, view.screen);
		assertFalse(shadowOf(main.getWindow()).getFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
		// Leaving the stage is expected to ask for exactly one ad load, counted by the ad
		// controller's loads field.
		assertEquals(1, Main.getInterstitialAd(main).loads);
	}

	@Test
	public void aButtonTouchPlaysAtTheMusicVolumeOnlyWhileSoundIsOn() {
		AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
		// Half the maximum, by integer division, gives a volume strictly between 0 and 1: with a
		// maximum of 15 the stream is set to 7 and the expected volume is 7/15, about 0.467.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, 0);
		// The cast comes before the division; without it 7/15 would be 0.
		float volume = (float) audio.getStreamVolume(AudioManager.STREAM_MUSIC) / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		ShadowSoundPool pool = shadowOf(SoundManager.soundPool);
		Game.tap(view, view.menu.rightArrowBounds);
		assertEquals(1, pool.getResourcePlaybacks(R.raw.sound_1).size());
		assertEquals(volume, pool.getResourcePlaybacks(R.raw.sound_1).get(0).leftVolume, 0.001);

		// After the sound toggle, a second arrow touch adds no playback, so the count stays at 1,
		// and the off setting is stored as "Sound".
		Game.tap(view, view.menu.soundToggleBounds);
		Game.tap(view, view.menu.rightArrowBounds);
		assertEquals(1, pool.getResourcePlaybacks(R.raw.sound_1).size());
		assertFalse(main.getSharedPreferences("Settings", 0).getBoolean("Sound", true));
	}

	/** The sound pool's shadow, keeping the streams stopped. */
	@Implements(SoundPool.class)
	public static class StoppingSoundPool extends ShadowSoundPool {
		/**
		 * Static because Robolectric makes the shadow instance itself; the test that installs it
		 * clears the list first.
		 */
		static final java.util.List<Integer> stopped = new java.util.ArrayList<>();

		/**
		 * Records the stream id and stops nothing, so the test can see which id the game passed.
		 */
		@Implementation
		protected void stop(int streamId) {
			stopped.add(streamId);
		}
	}

	@Test
	@Config(shadows = StoppingSoundPool.class)
	public void theMusicPlaysAtTheFirstMenuFrameWhileOnAndMusicOffStopsIt() {
		StoppingSoundPool.stopped.clear();
		ShadowSoundPool pool = shadowOf(SoundManager.soundPool);
		// Two frames but only one playback of sound_24: the music starts on the first menu frame
		// only.
		view.onDrawFrame(gl.gl);
		view.onDrawFrame(gl.gl);
		Game.idle();
		assertEquals(1, pool.getResourcePlaybacks(R.raw.sound_24).size());
		// off stops it, on plays it again, off again is stored
		Game.tap(view, view.menu.musicToggleBounds);
		// the stream that play handed back (the shadow's 1), not the loaded sound (24)
		assertEquals(java.util.Arrays.asList(1), StoppingSoundPool.stopped);
		// The second toggle turns music back on and plays it again, making two playbacks; the
		// third turns it off and stores false.
		Game.tap(view, view.menu.musicToggleBounds);
		assertEquals(2, pool.getResourcePlaybacks(R.raw.sound_24).size());
		Game.tap(view, view.menu.musicToggleBounds);
		assertFalse(main.getSharedPreferences("Settings", 0).getBoolean("Music", true));

		// A new Main reads the stored off setting, so its first frame plays no music at all.
		GameView next = Game.view(Game.start().get());
		next.onDrawFrame(Game.surface(next).gl);
		Game.idle();
		assertTrue(shadowOf(SoundManager.soundPool).getResourcePlaybacks(R.raw.sound_24).isEmpty());
	}

	/** Starts a stage and opens its shop: the catalogue is raised on a stage. */
	void openStageShop() {
		Game.tap(view, view.menu.startBounds);
		view.onDrawFrame(gl.gl);
		Game.tap(view, view.menu.upgradeBounds);
	}

	@Test
	public void aCatalogueTouchOnAStageRaisesTheEntryForItsPriceAndStoresTheAmounts() {
		view.resources[0] = 5000;
		view.resources[1] = 20;
		// Taken at level 0, before the purchase, so it is the price the touch is expected to
		// charge.
		long[] cost = view.board.getVaccineCost(1);
		// the menu's shop opens on the store's first page and turns between the store's two pages only
		Game.tap(view, view.menu.upgradeBounds);
		// The menu opens the shop on page 3, and two tab touches come back to 3, so outside a
		// stage the tab turns between pages 3 and 4 only.
		assertEquals(3, view.shopPage);
		Game.tap(view, view.menu.tabBounds);
		Game.tap(view, view.menu.tabBounds);
		assertEquals(3, view.shopPage);
		Game.tap(view, view.menu.backBounds);
		// the stage's shop holds all five pages: 3, 4, then the vaccines
		openStageShop();
		// From page 3, two tab touches on a stage reach the vaccine page, 3 then 4 then the
		// vaccines.
		Game.tap(view, view.menu.tabBounds);
		Game.tap(view, view.menu.tabBounds);
		Game.tap(view, view.board.vaccines[1].position);
		// A frame is drawn after the touch, before the level and resources are checked.
		view.onDrawFrame(gl.gl);
		assertEquals(1, view.board.vaccines[1].level);
		assertEquals(5000 - cost[0], view.resources[0]);
		assertEquals(20 - cost[1], view.resources[1]);
		// A new GameView over the same Main reads the resources back, which shows the purchase was
		// saved and not only held in memory.
		GameView again = new GameView(main, main.handler);
		assertEquals(5000 - cost[0], again.resources[0]);
		assertEquals(20 - cost[1], again.resources[1]);
	}

	@Test
	public void aCatalogueTouchWithTooFewVitaminsChangesNothingAndSaysSo() {
		view.resources[0] = 5000;
		// The test expects vaccine 1 to cost 7 vitamins at level 0, so 6 is one short and the
		// purchase must leave everything unchanged.
		view.resources[1] = 6;
		openStageShop();
		Game.tap(view, view.board.vaccines[1].position);
		assertEquals(0, view.board.vaccines[1].level);
		assertEquals(5000, view.resources[0]);
		assertEquals(6, view.resources[1]);
		assertTrue(alert().startsWith("Not enough"));
	}

	@Test
	public void shareGrantsTheBonusOncePerShareAndNothingOnCancel() {
		// The share thumb opens a dialog; button1 confirms and button2 cancels it.
		Game.tap(view, view.menu.thumbBounds[1]);
		((Dialog) ShadowDialog.getLatestDialog()).findViewById(android.R.id.button1).performClick();
		Game.idle();
		// One confirmed share adds shareBonus to the vitamins and stores a share count of 1.
		assertEquals(view.shareBonus, view.resources[1]);
		assertEquals(1, main.getSharedPreferences("Settings", 0).getInt("Shared", 0));

		// A sign-in after the share shows another dialog; confirming it leaves the vitamins at one
		// bonus.
		GameView.onSignInSucceeded(view);
		Game.idle();
		((Dialog) ShadowDialog.getLatestDialog()).findViewById(android.R.id.button1).performClick();
		Game.idle();
		assertEquals(view.shareBonus, view.resources[1]);

		Game.tap(view, view.menu.thumbBounds[1]);
		((Dialog) ShadowDialog.getLatestDialog()).findViewById(android.R.id.button2).performClick();
		Game.idle();
		assertEquals(view.shareBonus, view.resources[1]);
	}

	@Test
	public void theEleventhShareGrantsNothing() {
		// The count is stored before a new view reads it, so with 10 shares already made a
		// confirmed share grants 0.
		main.getSharedPreferences("Settings", 0).edit().putInt("Shared", 10).commit();
		GameView fresh = new GameView(main, main.handler);
		Game.tap(fresh, fresh.menu.thumbBounds[1]);
		((Dialog) ShadowDialog.getLatestDialog()).findViewById(android.R.id.button1).performClick();
		Game.idle();
		assertEquals(0, fresh.resources[1]);
	}

	@Test
	public void playGamesTouchStartsTheSignInForResult9001() {
		Game.tap(view, view.menu.thumbBounds[2]);
		// The Play Games touch switches extraModeOn and starts an activity for result with request
		// code 9001.
		assertTrue(view.extraModeOn);
		assertEquals(9001, shadowOf(main).getNextStartedActivityForResult().requestCode);
	}

	@Test
	public void moreGamesShowsOnceAStartOpensTheMarketStoresDontShowAgainAndCloses() {
		// a fresh start shows the dialog by itself, once
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		// The start in the setup already showed the dialog once, without any touch.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		Game.tap(view, view.menu.logoBounds);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The logo touch shows a second dialog, so the shown count goes from 1 to 2.
		assertEquals(2, ShadowDialog.getShownDialogs().size());
		ListView list = dialog.findViewById(R.id.games_list);
		// The item at position 2 is expected to start an activity on a market link.
		list.performItemClick(null, 2, 2);
		assertEquals("market://details?id=com.examplestudio.horse.quiz", shadowOf(main).getNextStartedActivity().getDataString());

		CheckBox box = dialog.findViewById(R.id.dont_show_again);
		SharedPreferences settings = main.getSharedPreferences("Settings", 0);
		// Each change of the box is written to the preferences at once, both ticking and
		// unticking; it is left ticked for the restart below.
		box.setChecked(true);
		assertTrue(settings.getBoolean("dontshowagain_moregames", false));
		box.setChecked(false);
		assertFalse(settings.getBoolean("dontshowagain_moregames", true));
		box.setChecked(true);

		dialog.findViewById(R.id.close).performClick();
		assertFalse(dialog.isShowing());
		// once the box is ticked a start shows none by itself; the logo still opens it
		GameView next = Game.view(Game.start().get());
		Game.idle();
		// The new start shows no dialog of its own, so the count stays at 2 until the logo touch
		// makes it 3.
		assertEquals(2, ShadowDialog.getShownDialogs().size());
		Game.tap(next, next.menu.logoBounds);
		assertEquals(3, ShadowDialog.getShownDialogs().size());
	}
}
