/*
 * Runs the store's restore, purchase and consume flows through BillingHelper's static lists and
 * checks what GameView grants, saves and shows. In these tests a product in owned is reported at
 * start, and a purchase succeeds only for a product in paid. Most tests take a ready view from
 * Game.play and reach an item through the shop, as a player would, with touchStoreItem. Results
 * are read from the view's resources and flags, the "Settings" and "Profile1" preferences and the
 * latest alert dialog.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.View;

import com.fenvanor.cellplanet.hd.Main;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The store's flows through the billing stand-in, as the game view joins them. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

	@After
	public void clear() {
		// BillingHelper's lists and GameView's statics outlive a test, so Game.clear runs after
		// each one.
		Game.clear();
	}

	static String alert() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	static SharedPreferences settings(Main main) {
		return main.getSharedPreferences("Settings", 0);
	}

	/** Opens the shop and turns to the store page that holds the item. */
	static void touchStoreItem(GameView view, int item) {
		Game.tap(view, view.menu.upgradeBounds);
		// Items 0 to 5 are on page 3 and 6 to 11 on page 4: item 8 gives 3 + 8/6 = 4. Tabs are
		// touched until that page shows; a page the tab never reaches would loop forever.
		while (view.shopPage != 3 + item / 6)
			Game.tap(view, view.menu.tabBounds);
		Game.tap(view, view.board.storeItems[item].position);
	}

	@Test
	public void startRestoresKeptProductsAndConsumesAConsumable() throws InterruptedException {
		Main main = Game.start().get();
		Game.awaitInventory(Game.view(main));
		// Added after the first start, so only the second view's inventory answer reports them.
		BillingHelper.owned.add("cell_towers");
		BillingHelper.owned.add("cell_enzymes_2");
		// built as Main builds it; its inventory answer runs only once the menu has shown the banner
		GameView view = new GameView(main, main.handler);
		view.onDrawFrame(Game.surface(view).gl);
		Game.idle();
		Game.awaitInventory(view);
		assertTrue(view.board.storeItems[6].purchased);
		assertTrue(settings(main).getBoolean("Towers_Purchased", false));
		assertTrue(settings(main).getBoolean("Full_Version", false));
		// With the full version restored, no ad message is sent and the banner is gone.
		assertFalse(view.adMessageSent);
		assertEquals(View.GONE, main.adView.getVisibility());
		// cell_enzymes_2 grants storeItems[1]'s reward and is consumed, so it leaves owned.
		assertEquals(view.board.storeItems[1].reward[0], view.resources[0]);
		assertFalse(BillingHelper.owned.contains("cell_enzymes_2"));
	}

	@Test
	public void onlyOneConsumableIsConsumedPerQuery() throws InterruptedException {
		BillingHelper.owned.add("cell_enzymes_1");
		BillingHelper.owned.add("cell_vitamins_1");
		GameView view = Game.play();
		assertEquals(view.board.storeItems[0].reward[0], view.resources[0]);
		assertEquals(0, view.resources[1]);
		// Only the first consumable is consumed per query: the vitamins product stays owned and
		// grants nothing yet.
		assertTrue(BillingHelper.owned.contains("cell_vitamins_1"));
	}

	@Test
	public void aPaidPurchaseGrantsItsRewardSavesItAndSaysSo() throws InterruptedException {
		BillingHelper.paid.add("cell_vitamins_1");
		GameView view = Game.play();
		Main main = (Main) view.context;
		touchStoreItem(view, 3);
		assertEquals(view.board.storeItems[3].reward[1], view.resources[1]);
		assertEquals(view.resources[1], main.getSharedPreferences("Profile1", 0).getLong("Vitamins", 0));
		// Item 3 is the cell_vitamins_1 product: its reward goes to resources[1] and is saved
		// under "Vitamins" in "Profile1".
		assertEquals("You gained 50 vitamins!", alert());
	}

	@Test
	public void anUnpaidPurchaseGrantsNothingAndLogsTheError() throws InterruptedException {
		GameView view = Game.play();
		touchStoreItem(view, 3);
		assertEquals(0, view.resources[1]);
		assertTrue(alert().startsWith("Error: Error purchasing"));
	}

	@Test
	public void aFailedConsumeGrantsNothing() throws InterruptedException {
		GameView view = Game.play();
		// Consumes a product that is not owned, so the listener gets an error and grants nothing.
		view.billing.consume(new PurchaseItem("cell_enzymes_3"), view.consumeListener);
		Game.idle();
		assertEquals(0, view.resources[0]);
		assertTrue(alert().startsWith("Error: Error while consuming"));
	}

	@Test
	public void buyingTheFullVersionFromALockedStageUnlocksTheStages() throws InterruptedException {
		BillingHelper.paid.add("cell_fullversion");
		GameView view = Game.play();
		Main main = (Main) view.context;
		// A stage past the free ones: the first start touch buys the full version and clears the
		// lock, and only a second touch requests the stage.
		view.stage = GameView.FREE_STAGES + 1;
		Game.tap(view, view.menu.startBounds);
		assertFalse(view.stageLock);
		assertFalse(settings(main).getBoolean("StageLock", true));
		assertTrue(settings(main).getBoolean("Full_Version", false));
		Game.tap(view, view.menu.startBounds);
		assertEquals(1, view.stageRequest);
	}

	@Test
	public void aLockedStageStaysLockedWhileTheFullVersionIsUnpaid() throws InterruptedException {
		GameView view = Game.play();
		view.stage = GameView.FREE_STAGES + 1;
		Game.tap(view, view.menu.startBounds);
		assertTrue(view.stageLock);
		assertEquals(0, view.stageRequest);
	}

	@Test
	public void whilePausedAProductLeavesTheFullVersionUnset() throws InterruptedException {
		BillingHelper.paid.add("cell_towers");
		ActivityController<Main> controller = Game.start();
		GameView view = Game.view(controller.get());
		Game.awaitInventory(view);
		// Bought while Main is paused: the towers count as bought, but Full_Version is not
		// written.
		controller.pause();
		view.billing.launchPurchaseFlow(controller.get(), "cell_towers", GameView.PURCHASE_REQUEST, view.purchaseListener);
		assertTrue(view.board.extraTowersBought);
		assertFalse(settings(controller.get()).getBoolean("Full_Version", false));
		controller.resume();
		assertFalse(view.paused);
	}

	@Test
	public void thePlatformUnlocksItemNineAndAddsAPlatform() throws InterruptedException {
		BillingHelper.paid.add("cell_platform");
		GameView view = Game.play();
		Main main = (Main) view.context;
		// Static, so it is reset before the purchase to show that the purchase sets it.
		GameView.platformBought = false;
		touchStoreItem(view, 9);
		assertTrue(view.board.storeItems[9].purchased);
		// The platform marks only item 9; item 6 stays unbought.
		assertFalse(view.board.storeItems[6].purchased);
		assertTrue(GameView.platformBought);
		assertTrue(settings(main).getBoolean("Platform_Purchased", false));
	}

	@Test
	public void aBoughtReDrawDrawsTheSameStageAnewOnce() throws InterruptedException {
		BillingHelper.paid.add("cell_stageredraw");
		GameView view = Game.play();
		Main main = (Main) view.context;
		GLStandIn gl = Game.surface(view);
		Game.tap(view, view.menu.startBounds);
		view.onDrawFrame(gl.gl);
		touchStoreItem(view, 8);
		assertTrue(view.board.redraw);
		Game.tap(view, view.menu.backBounds);
		// The vaccine level is raised before the restart; a fresh start would reset it to 0, but
		// the redraw keeps it at 4.
		view.board.vaccines[2].level = 4;
		Particle[] before = view.levelGenerator.levelData.particles;
		Game.tap(view, view.menu.restartBounds);
		view.onDrawFrame(gl.gl);
		// The redraw makes a new particle array for the same stage and is then used up, also in
		// the saved "Redraw".
		assertTrue(before != view.levelGenerator.levelData.particles);
		assertEquals(4, view.board.vaccines[2].level);
		assertFalse(view.board.redraw);
		assertFalse(main.getSharedPreferences("Profile1", 0).getBoolean("Redraw", true));
	}
}
