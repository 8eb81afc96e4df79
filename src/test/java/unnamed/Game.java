/*
 * Drives Main under Robolectric for tests. It starts the activity through its whole start-up,
 * finds the game view, feeds it GL callbacks and taps, and runs the main looper so that posted
 * work happens.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import com.fenvanor.cellplanet.hd.Main;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Test helper: starts Main as Android does and plays the GL thread's and the player's part. */
public final class Game {
	public static ActivityController<Main> start() {
		// setup runs create, start and resume and makes the activity visible, so the view's
		// constructor has run.
		return Robolectric.buildActivity(Main.class).setup();
	}

	/** Starts Main and returns its game view once the inventory has answered. */
	public static GameView play() throws InterruptedException {
		GameView view = view(start().get());
		awaitInventory(view);
		return view;
	}

	public static GameView view(Main main) {
		return (GameView) Main.getRootLayout(main).getChildAt(0);
	}

	/** Waits for the inventory query that the game view starts, and lets its answer run. */
	public static void awaitInventory(GameView view) throws InterruptedException {
		// Polls at most 500 times at 10 ms, five seconds in all, while the billing helper still
		// has an operation in flight.
		for (int i = 0; i < 500 && view.billing.asyncOperation != null; i++)
			Thread.sleep(10);
		idle();
	}

	public static GLStandIn surface(GameView view) {
		GLStandIn gl = new GLStandIn();
		view.onSurfaceCreated(gl.gl, null);
		// Sizes the viewport to the 1200 by 720 design screen.
		view.onSurfaceChanged(gl.gl, 1200, 720);
		return gl;
	}

	public static void tap(GameView view, int[] bounds) {
		// One unit inside the top-left corner, since hit counts the left and top edges as inside.
		view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bounds[0] + 1, bounds[1] + 1, 0));
		idle();
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Empties the store stand-in and the maps' shared sprites, which outlive a test. */
	public static void clear() {
		BillingHelper.owned.clear();
		BillingHelper.paid.clear();
		java.util.Arrays.fill(SpawnTimer.sprites, null);
	}
}
