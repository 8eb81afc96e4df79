package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Message;
import android.support.v4.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The texture and sprite parts' public calls, through the GL stand-in, and ActivityHandler. */
@RunWith(RobolectricTestRunner.class)
public class PartsTest {
	final Context context = RuntimeEnvironment.getApplication();
	/**
	 * JUnit builds a new test instance for every test, so each test counts from an unused
	 * GLStandIn.
	 */
	final GLStandIn gl = new GLStandIn();

	@Before
	public void designScale() {
		// The scale is static on GameView and would carry over from another test; at 1.0 the sizes
		// below are the design sizes.
		GameView.scale = 1.0f;
		Game.clear();
	}

	/** Every name handed out was bound, none is left and none was deleted twice. */
	void assertAllFreedOnce() {
		assertEquals(gl.generated, gl.bound.size());
		assertTrue(gl.live.isEmpty());
		assertEquals(0, gl.strayDeletes);
	}

	@Test
	public void menuTexturesLoadAndFreeOnce() {
		MenuSystem menu = new MenuSystem();
		menu.loadTextures(gl.gl, context);
		// The menu is expected to load 56 textures, all of them freed by one release.
		assertEquals(56, gl.generated);
		menu.releaseTextures(gl.gl);
		assertAllFreedOnce();
	}

	@Test
	public void entityGroupsLoadAtTheirScaleAndFreeOnce() {
		EntityCatalog catalog = new EntityCatalog();
		// At scale 0.5, group 13 is expected to come out 183 by 113.
		catalog.loadEntities(gl.gl, context, 0.5f);
		assertEquals(35, catalog.spriteGroups.length);
		assertEquals(35, gl.generated);
		assertEquals(183, catalog.spriteGroups[13].width);
		assertEquals(113, catalog.spriteGroups[13].height);
		catalog.releaseEntities(gl.gl);
		assertAllFreedOnce();
	}

	@Test
	public void stageTexturesAreFreedByReleaseAndTheMapsByTheNextGeneration() {
		EntityCatalog catalog = new EntityCatalog();
		catalog.initEnemyTypes(1.0f);
		LevelGenerator generator = new LevelGenerator();
		generator.generateLevel(gl.gl, context, 1.0f, 4, 3, catalog, 0);
		// Releasing the stage keeps 10 textures live, the eight map cells and two side sprites, as
		// the inline comment says.
		generator.releaseTextures(gl.gl);
		// the map's eight cells and the map type's two side sprites wait for the next stage
		assertEquals(10, gl.live.size());
		// If the second generation did not free the first stage's maps, 20 would be live here
		// instead of 10 after its release.
		generator.generateLevel(gl.gl, context, 1.0f, 5, 3, catalog, 0);
		generator.releaseTextures(gl.gl);
		assertEquals(10, gl.live.size());
		assertEquals(gl.generated, gl.bound.size());
		assertEquals(0, gl.strayDeletes);
	}

	@Test
	public void spriteLayoutBuildsEveryGroupAtItsScaleAndLoadsTheEnabledOnes() {
		SpriteLayout layout = new SpriteLayout();
		// At scale 1.5, group 0 is expected to be 168 by 165 and group 1 128 wide.
		layout.buildLayout(1.5f);
		assertEquals(28, layout.groups.length);
		assertEquals(168, layout.groups[0].width);
		assertEquals(165, layout.groups[0].height);
		assertEquals(128, layout.groups[1].width);
		int enabled = 0, textures = 0;
		// Runs to groupCount; every group's sprite array must match its spriteCount, and only
		// enabled groups add to the texture total.
		for (int i = 0; i < layout.groupCount; i++) {
			assertEquals(layout.groups[i].spriteCount, layout.groups[i].sprites.length);
			if (layout.enabled[i]) {
				enabled++;
				textures += layout.groups[i].spriteCount;
			}
		}
		assertEquals(12, enabled);
		layout.loadTextures(gl.gl, context);
		assertEquals(textures, gl.generated);
		// each frame draws the enabled sprites and keeps their textures; the marquee text, at width 0, shows nothing
		layout.drawSprites(gl.gl);
		layout.drawSprites(gl.gl);
		assertEquals(textures, gl.live.size());
		// Group 5 is the zero-width marquee: two frames draw every enabled sprite but group 5's,
		// so the draws are twice the textures less its sprites.
		assertEquals(2 * (textures - layout.groups[5].spriteCount), gl.draws);
		assertEquals(1.0f, gl.scaleX, 0.0001f);
		assertEquals(1.0f, gl.scaleY, 0.0001f);
	}

	@Test
	public void aQuadScaledToNothingLeavesTheMatrixAsItWas() {
		// A quad scaled to nothing must not leave its scale on the matrix for the next draw.
		new TexturedQuad(8, 8).drawRotated(gl.gl, 5, 5, 1, 1, 1, 1, 2, 0, 30, 4, 4);
		assertEquals(1.0f, gl.scaleX, 0.0001f);
		assertEquals(1.0f, gl.scaleY, 0.0001f);
	}

	@Test
	public void anEdgeIsDrawnAtItsPositionAlongItsAxis() {
		java.util.List<String> calls = new java.util.ArrayList<>();
		// A proxy GL10 that records only the translations' x and y and the first pair of texture
		// coordinates, returning null for every call.
		javax.microedition.khronos.opengles.GL10 recorder = (javax.microedition.khronos.opengles.GL10) java.lang.reflect.Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class<?>[] {javax.microedition.khronos.opengles.GL10.class}, (proxy, method, args) -> {
					if (method.getName().equals("glTranslatef"))
						calls.add(args[0] + "," + args[1]);
					if (method.getName().equals("glTexCoordPointer"))
						calls.add(((java.nio.FloatBuffer) args[3]).get(0) + "," + ((java.nio.FloatBuffer) args[3]).get(1));
					return null;
				});
		// 64 high, 16 along: v runs from 0.75 to 1.75, u stays as built
		new StretchedQuad(64, 64).drawEdge(recorder, 30, 40, 16, false);
		// The edge translates to its position, sets the coordinates and translates back by the
		// negation, so the matrix ends where it started.
		assertEquals(java.util.Arrays.asList("30.0,40.0", "0.0,1.75", "-30.0,-40.0"), calls);
	}

	@Test
	public void entityBankLoadsAndFreesItsSlots() {
		EntityBank bank = new EntityBank();
		bank.count = 3;
		bank.entries = new EntitySlot[3];
		for (int i = 0; i < 3; i++) {
			// Filled by hand with three slots for the same drawable at 32 by 32; each slot still
			// gets its own texture, so three are live.
			bank.entries[i] = new EntitySlot(bank);
			bank.entries[i].id = R.drawable.icon;
			bank.entries[i].width = 32;
			bank.entries[i].height = 32;
		}
		bank.loadAll(gl.gl, context);
		assertEquals(3, gl.live.size());
		bank.releaseAll(gl.gl);
		assertAllFreedOnce();
	}

	@Test
	public void activityHandlerResumesFragmentsAndStopsOnlyWhileStopped() {
		FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).get();
		ActivityHandler handler = new ActivityHandler(activity);
		// Message 2 resumes the fragments and runs their pending actions, once each.
		handler.handleMessage(Message.obtain(handler, 2));
		assertEquals(1, activity.fragmentsResumed);
		assertEquals(1, activity.mFragments.pendingActionsRun);
		// Message 1 does nothing while mStopped is false; after mStopped is set, the same message
		// makes the handler call doReallyStop.
		handler.handleMessage(Message.obtain(handler, 1));
		assertFalse(activity.reallyStopped);
		activity.mStopped = true;
		handler.handleMessage(Message.obtain(handler, 1));
		assertTrue(activity.reallyStopped);
	}
}
