/*
 * Makes one pass through the game and prints, rather than asserts, what it sees. Main is built and
 * set up fully, and GLStandIn is handed to the view's surface calls in the order a GL surface
 * makes them: created, changed, then a frame. Nine right-arrow touches choose a stage, a start
 * touch and a frame generate it, and the back key returns to the menu. The main looper is idled
 * after each frame, so work posted to the main thread has run before it is printed.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.fenvanor.cellplanet.hd.Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The README's start example, not a test (the default test run leaves it out): it starts Main under
 * Robolectric and does the GL thread's part with the GL stand-in, printing what the game shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1200dp-h720dp-land-mdpi")
public class StartExample {
	@Test
	public void start() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		// The game view is the first child of Main's root layout.
		GameView view = (GameView) Main.getRootLayout(main).getChildAt(0);
		GLStandIn gl = new GLStandIn();
		System.out.printf("Main started: game view in the layout, scale %.2f, %d sounds loaded, free version: %b%n",
				GameView.scale, unnamed.SoundManager.soundMap.size(), !view.fullVersion);

		view.onSurfaceCreated(gl.gl, null);
		// 1200 by 720, the same size as the configured landscape screen.
		view.onSurfaceChanged(gl.gl, 1200, 720);
		view.onDrawFrame(gl.gl);
		shadowOf(Looper.getMainLooper()).idle();
		System.out.printf("Menu drawn: %d textures loaded, %d quads drawn, banner shown: %b%n", gl.live.size(), gl.draws,
				main.adView.getParent() != null && main.adView.getVisibility() == View.VISIBLE);

		// Runs for i from 1 to 9, so nine touches.
		for (int i = 1; i < 10; i++)
			tap(view, view.menu.rightArrowBounds);
		System.out.printf("Stage chosen: %d%n", view.stage);
		tap(view, view.menu.startBounds);
		// Draws already made are taken first, so the printed count covers the stage's first frame
		// only.
		int drawn = gl.draws;
		view.onDrawFrame(gl.gl);
		shadowOf(Looper.getMainLooper()).idle();
		int enemies = 0, bosses = 0, dividers = 0;
		for (Particle particle : view.levelGenerator.levelData.particles) {
			if (particle.type == 999)
				dividers++;
			else
				enemies++;
			// Types 10 and 12 count as bosses and are counted as enemies too.
			if (particle.type == 10 || particle.type == 12)
				bosses++;
		}
		System.out.printf("Stage %d generated on map type %d: %d enemies, %d of them bosses, %d boss divider; %d textures loaded, %d quads drawn; banner shown: %b%n",
				view.stage, view.levelGenerator.mapType, enemies, bosses, dividers, gl.live.size(), gl.draws - drawn,
				main.adView.getVisibility() == View.VISIBLE);

		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		view.onDrawFrame(gl.gl);
		shadowOf(Looper.getMainLooper()).idle();
		System.out.printf("Back key: %s screen, banner shown: %b%n", view.screen == GameView.MENU ? "menu" : "stage",
				main.adView.getVisibility() == View.VISIBLE);
	}

	/**
	 * Touches the centre of bounds given as x, y, width and height: {100, 50, 40, 20} gives (120,
	 * 60). It sends only a down event.
	 */
	static void tap(GameView view, int[] bounds) {
		view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bounds[0] + bounds[2] / 2, bounds[1] + bounds[3] / 2, 0));
	}
}
