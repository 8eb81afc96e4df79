/*
 * Reads the settings and the profile from two preference files, builds the catalogue, shop icons,
 * enemy types and billing listeners, and only then starts the GL thread with setRenderer. Touches
 * on the UI thread move between the menu, the stage and the shop, raise levels and start
 * purchases. Sounds, dialogs and numbered messages go out through the handler. A stage start only
 * sets stageRequest; the GL thread reads it at its next frame, frees the old map, builds the new
 * one and switches to it. Textures load in onSurfaceCreated, and releaseResources frees them all.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.ListView;

import com.facebook.Session;
import com.facebook.widget.WebDialog;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The game view: an OpenGL ES 1.0 surface that is its own renderer. It creates the catalogue, the
 * enemy types, the stage generator and the menus, draws the screen the game is on, and turns
 * touches into the game's actions. Touches come on the UI thread; a stage is generated on the GL
 * thread, at the next frame after the touch that asks for it.
 */
public final class GameView extends GLSurfaceView implements GLSurfaceView.Renderer {

	/** Screen height over the 720-unit design height. The design screen is 1200 by 720. */
	public static float scale = 1.0f;
	/**
	 * Passed to the generator with every stage; static, so every view shares it.
	 */
	public static int gameMode = 0;
	/** The additional platform is owned. */
	public static boolean platformBought = false;

	/** Stages up to this one are free. Past it they stay locked while the stage lock is set. */
	static final int FREE_STAGES = 10;
	static final int MENU = 0;
	static final int STAGE = 1;
	static final int SHOP = 2;
	/** Vaccines, cells, upgrades, then the store's items six a page. */
	static final int SHOP_PAGES = 5;
	static final int PURCHASE_REQUEST = 10001;
	static final int TOUCH_SOUND = 1;
	/** The music: the one sound the game stops. */
	static final int MUSIC = 24;

	/**
	 * The constructor casts its context, so the view needs an Activity; the purchase flows and
	 * dialogs use it.
	 */
	final Activity context;
	final Handler handler;
	/** prefs[0] holds the settings, prefs[currentProfile] the player's profile. */
	SharedPreferences[] prefs = new SharedPreferences[2];
	/**
	 * Index of the profile file in prefs; the constructor opens "Profile" plus this number.
	 */
	int currentProfile = 1;

	MenuSystem menu;
	GameData board;
	EntityCatalog entityCatalog;
	LevelGenerator levelGenerator;
	public BillingHelper billing;
	InventoryListener inventoryListener;
	SoundPlayer consumeListener;
	BillingListener purchaseListener;
	public GameHelper gameHelper;
	/**
	 * Set by the achievements thumb before the sign-in starts; MainTest shows result 9001 reaches
	 * gameHelper only while it is true.
	 */
	public boolean extraModeOn = false;

	/** Enzymes [0] and vitamins [1]. */
	long[] resources = new long[2];
	/**
	 * Read from the settings at start. While it is false the menu asks for the banner, and Back
	 * from a stage also sends message 5.
	 */
	boolean fullVersion;
	boolean stageLock;
	/** The banner is shown (message 1 was sent). */
	boolean adMessageSent = false;
	/** The menu has drawn its first frame since the start: the music starts there once. */
	boolean menuDrawn = false;
	/** The full version unlocks the stages past FREE_STAGES: the listeners lift the stage lock only while this is set. */
	boolean bonusUnlocked = true;
	/**
	 * The view is paused, from onPause to onResume. A store answer then leaves the version flag
	 * alone; the next start's inventory restores it.
	 */
	boolean paused = false;

	/**
	 * The share bonus, in vitamins. FeedPostListener grants it at most 10 times (shared), only while
	 * the network is reachable (hasNetwork) and the music is on (musicPlaying), and once a share
	 * (resultShown: already granted for this share).
	 */
	final int shareBonus = 10;
	/**
	 * Shares granted so far, loaded from the settings' "Shared" value.
	 */
	int shared;
	boolean hasNetwork;
	boolean musicPlaying;
	boolean resultShown;

	int screen = MENU;
	/**
	 * The screen the shop goes back to, on Back or on its back button.
	 */
	int shopReturn = MENU;
	int shopPage = 0;
	/**
	 * Chosen with the menu arrows; the left arrow never takes it below 1.
	 */
	int stage = 1;
	int map = 0;
	/** Asked for by a touch, run by the GL thread: 1 a new stage, 2 the same stage drawn anew. */
	volatile int stageRequest = 0;
	/**
	 * Set after the first generation, so the GL thread and releaseResources free map textures only
	 * once some were loaded.
	 */
	boolean stageGenerated = false;
	/**
	 * Kept from onSurfaceCreated for draw and releaseResources; null until the surface exists.
	 */
	GL10 gl;
	final TouchState touch = new TouchState(this, (byte) 0);
	/** Each shop page's icons, their textures and positions; the store's items 6 to 9 take the places of 0 to 3. */
	TexturedQuad[][] shopIcons = new TexturedQuad[SHOP_PAGES][6];
	int[][] shopIconIds = new int[SHOP_PAGES][6];
	int[][][] shopPositions = new int[SHOP_PAGES][6][];

	public GameView(Context context, Handler handler) {
		super(context);
		this.context = (Activity) context;
		this.handler = handler;
		// A 1080-pixel-high display gives 1080 / 720 = 1.5.
		scale = context.getResources().getDisplayMetrics().heightPixels / 720.0f;

		prefs[0] = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);
		// With profile 1 this opens "Profile1".
		prefs[currentProfile] = context.getSharedPreferences("Profile" + currentProfile, Context.MODE_PRIVATE);
		fullVersion = prefs[0].getBoolean("Full_Version", false);
		stageLock = prefs[0].getBoolean("StageLock", true);
		shared = prefs[0].getInt("Shared", 0);
		platformBought = prefs[0].getBoolean("Platform_Purchased", false);
		resources[0] = prefs[currentProfile].getLong("Enzymes", 0);
		resources[1] = prefs[currentProfile].getLong("Vitamins", 0);

		menu = new MenuSystem();
		menu.soundEnabled = prefs[0].getBoolean("Sound", true);
		menu.musicEnabled = musicPlaying = prefs[0].getBoolean("Music", true);

		board = new GameData();
		board.extraTowersBought = prefs[0].getBoolean("Towers_Purchased", false);
		board.doubleVitaminBought = prefs[0].getBoolean("DoubleVitamin_Purchased", false);
		board.additionalPlatformBought = platformBought;
		board.redraw = prefs[currentProfile].getBoolean("Redraw", false);
		// Must run before the icon loops, which read the catalogue's icon ids and positions.
		board.initCatalog();
		for (int i = 0; i < 6; i++) {
			addShopIcon(0, i, board.vaccines[i].iconId, board.vaccines[i].position, board.cellSize);
			addShopIcon(1, i, board.cells[i].iconId, board.cells[i].position, board.cellSize);
			addShopIcon(2, i, board.upgrades[i].iconId, board.upgrades[i].position, board.upgradeSize);
		}
		// Store items fill pages 3 and on, six to a page: item 7 goes to page 3 + 7 / 6 = 4, slot
		// 7 % 6 = 1.
		for (int i = 0; i < board.storeCount; i++)
			addShopIcon(3 + i / 6, i % 6, board.storeItems[i].iconId, board.storeItems[i].position, board.cellSize);

		entityCatalog = new EntityCatalog();
		entityCatalog.initEnemyTypes(scale);
		levelGenerator = new LevelGenerator();
		gameHelper = new GameHelper(this.context);

		// The three listeners exist before setup starts, so they are ready for any store answer.
		inventoryListener = new InventoryQueryListener(this);
		consumeListener = new ConsumeFinishedListener(this);
		purchaseListener = new PurchaseFinishedListener(this);
		billing = new BillingHelper();
		billing.startSetup(new SetupFinishedListener(this));

		// setRenderer starts the GL thread, so every field the renderer reads is set before it.
		setRenderer(this);
		// More Games shows by itself once a start, unless its "don't show again" box was ticked
		if (!prefs[0].getBoolean("dontshowagain_moregames", false))
			showMoreGames();
	}

	private void addShopIcon(int page, int index, int iconId, int[] position, int[] size) {
		// Only the size and the texture id are kept now; the texture loads once the surface
		// exists.
		shopIcons[page][index] = new TexturedQuad(size[0], size[1]);
		shopIconIds[page][index] = iconId;
		shopPositions[page][index] = position;
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		this.gl = gl;
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		// Alpha blending, so the sprites' transparent parts show what lies beneath.
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		// Runs on every new surface, so a lost GL context gets all its textures back.
		menu.loadTextures(gl, context);
		entityCatalog.loadEntities(gl, context, scale);
		for (int page = 0; page < SHOP_PAGES; page++)
			for (int i = 0; i < 6; i++)
				if (shopIcons[page][i] != null)
					shopIcons[page][i].loadTexture(gl, context, shopIconIds[page][i]);
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// y grows downwards, as a touch's does
		gl.glOrthof(0, 1200 * scale, 720 * scale, 0, -1, 1);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		if (stageRequest != 0) {
			// the previous stage's fixed sprites are freed before the generator loads them again
			if (stageGenerated)
				levelGenerator.releaseTextures(gl);
			// Only a new stage resets the board; request 2 generates the same stage over the board
			// as it stands.
			if (stageRequest == 1)
				board.resetForNewStage();
			levelGenerator.generateLevel(gl, context, scale, stage, map, entityCatalog, gameMode);
			stageGenerated = true;
			// Cleared after generation, and the screen switches to the stage in the same frame.
			stageRequest = 0;
			screen = STAGE;
		}
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		if (screen == MENU) {
			// The music starts at the first menu frame only, and only if it is on.
			if (!menuDrawn) {
				menuDrawn = true;
				if (musicPlaying)
					handler.post(new SoundPlayerTask(this, MUSIC));
			}
			// Outside the full version, message 1 goes once. startStage clears the flag and sends
			// 0, so the next menu frame sends 1 again.
			if (!fullVersion && !adMessageSent) {
				adMessageSent = true;
				handler.sendEmptyMessage(1);
			}
			draw(menu.overlaySprite, menu.overlayBounds, true);
			draw(menu.logoSprite, menu.logoBounds, true);
			draw(menu.modeArrowSprites[0], menu.leftArrowBounds, true);
			draw(menu.modeArrowSprites[1], menu.rightArrowBounds, true);
			// Start is dimmed while the chosen stage is locked; a tap on it then opens the
			// purchase.
			draw(menu.startSprite, menu.startBounds, !stageLocked());
			draw(menu.coinSprite, menu.upgradeBounds, true);
			draw(menu.soundSprite, menu.soundToggleBounds, menu.soundEnabled);
			draw(menu.musicSprite, menu.musicToggleBounds, menu.musicEnabled);
			draw(menu.scoreSprite, menu.thumbBounds[1], true);
			draw(menu.achievementSprite, menu.thumbBounds[2], true);
		} else if (screen == STAGE) {
			levelGenerator.backgroundSprite.drawAt(gl, levelGenerator.backgroundPos[0], levelGenerator.backgroundPos[1]);
			levelGenerator.planetSprite.drawAt(gl, levelGenerator.planetPos[0], levelGenerator.planetPos[1]);
			SpawnTimer cells = levelGenerator.levelData.timer;
			for (int i = 0; i < cells.rowCount; i++)
				for (int j = 0; j < cells.rowLengths[i]; j++)
					// 0 is an empty cell; 1 to 8 take the map type's eight textures in order
					if (cells.cells[i][j] > 0)
						SpawnTimer.sprites[cells.cells[i][j] - 1].draw(gl, cells.offsetX[i][j], cells.offsetY[i][j], 1.0F, 1.0F,
								1.0F, 1.0F, cells.cellScales[i][j], cells.cellScales[i][j]);
			// Restart shows only while the profile's Redraw flag is set.
			if (board.redraw)
				draw(menu.restartSprite, menu.restartBounds, true);
			draw(menu.coinSprite, menu.upgradeBounds, true);
		} else {
			for (int i = 0; i < 6; i++)
				if (shopIcons[shopPage][i] != null)
					draw(shopIcons[shopPage][i], shopPositions[shopPage][i], true);
			// The tab reuses the right arrow's sprite.
			draw(menu.modeArrowSprites[1], menu.tabBounds, true);
			draw(menu.backSprite, menu.backBounds, true);
		}
	}

	/** Draws a control at its place, dimmed while it is off. */
	private void draw(TexturedQuad sprite, int[] bounds, boolean on) {
		// A control that is off is drawn at 40% brightness, with its alpha unchanged.
		float light = on ? 1.0F : 0.4F;
		sprite.drawTinted(gl, bounds[0], bounds[1], light, light, light, 1.0F);
	}

	private boolean stageLocked() {
		// Stage 11 with the lock set is locked; stage 10, or any stage with the lock off, is not.
		return stage > FREE_STAGES && stageLock;
	}

	private boolean hit(int[] bounds, int width, int height) {
		// Half-open box: for bounds {100, 200} and width 50, x from 100 to 149 hits and 150
		// misses.
		return touch.x >= bounds[0] && touch.x < bounds[0] + width && touch.y >= bounds[1] && touch.y < bounds[1] + height;
	}

	private boolean hit(int[] bounds) {
		// Here the bounds carry x, y, width and height.
		return hit(bounds, bounds[2], bounds[3]);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Active from the down event through the moves; the lift sets it false.
		touch.active = event.getActionMasked() != MotionEvent.ACTION_UP;
		touch.x = event.getX();
		touch.y = event.getY();
		// Only a finger going down counts and can press a control; moves and lifts only update the
		// position.
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			touch.count++;
			if (onButton() && menu.soundEnabled)
				handler.post(new SoundPlayerTask(this, TOUCH_SOUND));
		}
		// Returning true keeps the rest of the gesture's events coming to this view.
		return true;
	}

	/** Runs the action of the control under the touch, and tells whether there was one. */
	private boolean onButton() {
		if (screen == MENU) {
			if (hit(menu.startBounds)) {
				startStage();
			} else if (hit(menu.leftArrowBounds)) {
				stage = Math.max(1, stage - 1);
			} else if (hit(menu.rightArrowBounds)) {
				// There is no ceiling here; past FREE_STAGES, start dims while the lock is set.
				stage++;
			} else if (hit(menu.upgradeBounds)) {
				openShop();
			} else if (hit(menu.soundToggleBounds)) {
				menu.soundEnabled = !menu.soundEnabled;
				prefs[0].edit().putBoolean("Sound", menu.soundEnabled).commit();
			} else if (hit(menu.musicToggleBounds)) {
				menu.musicEnabled = musicPlaying = !menu.musicEnabled;
				prefs[0].edit().putBoolean("Music", menu.musicEnabled).commit();
				if (musicPlaying)
					handler.post(new SoundPlayerTask(this, MUSIC));
				else
					SoundManager.stopSound(MUSIC);
			} else if (hit(menu.thumbBounds[1])) {
				share();
			} else if (hit(menu.thumbBounds[2])) {
				// Marks the sign-in as asked for, so its activity result goes to gameHelper.
				extraModeOn = true;
				gameHelper.beginUserInitiatedSignIn();
			} else if (hit(menu.logoBounds)) {
				showMoreGames();
			} else {
				return false;
			}
		} else if (screen == STAGE) {
			if (board.redraw && hit(menu.restartBounds)) {
				// Redraw is cleared and saved before the request, so one set flag allows one
				// restart.
				board.redraw = false;
				prefs[currentProfile].edit().putBoolean("Redraw", false).commit();
				stageRequest = 2;
			} else if (hit(menu.upgradeBounds)) {
				openShop();
			} else {
				return false;
			}
		} else {
			if (hit(menu.backBounds)) {
				screen = shopReturn;
			} else if (hit(menu.tabBounds)) {
				// From the menu the tab keeps to pages 3 and 4: page 4 + 1 wraps to 0, which is
				// then raised to 3.
				shopPage = (shopPage + 1) % SHOP_PAGES;
				if (shopReturn == MENU && shopPage < 3)
					shopPage = 3;
			} else {
				// Upgrades use their own icon size; every other page uses the cell size.
				int[] size = shopPage == 2 ? board.upgradeSize : board.cellSize;
				for (int i = 0; i < 6; i++) {
					if (shopIcons[shopPage][i] != null && hit(shopPositions[shopPage][i], size[0], size[1])) {
						// Pages 0 to 2 spend resources. On pages 3 and 4 the slot picks the store
						// item, so page 4, slot 1 gives item 7.
						if (shopPage < 3)
							raise(shopPage, i);
						else
							billing.launchPurchaseFlow(context, board.storeItems[(shopPage - 3) * 6 + i].productId, PURCHASE_REQUEST,
									purchaseListener);
						// A hit ends the search. A tap between icons returns false and plays no
						// sound.
						return true;
					}
				}
				return false;
			}
		}
		return true;
	}

	private void startStage() {
		if (stageLocked()) {
			// A locked stage opens the full-version purchase instead of starting.
			billing.launchPurchaseFlow(context, "cell_fullversion", PURCHASE_REQUEST, purchaseListener);
			return;
		}
		stageRequest = 1;
		// The handler gets message 3, and also message 0 when the banner was shown.
		handler.sendEmptyMessage(3);
		if (adMessageSent) {
			adMessageSent = false;
			handler.sendEmptyMessage(0);
		}
	}

	/** The shop opened from the menu holds the store's pages only: the catalogue's levels belong to the stage. */
	private void openShop() {
		// From the menu only the store pages are offered; from a stage, the page last seen is
		// kept.
		if (screen == MENU)
			shopPage = 3;
		shopReturn = screen;
		screen = SHOP;
	}

	/** Raises a vaccine (page 0), cell (1) or upgrade (2) one level when enzymes and vitamins cover its price. */
	private void raise(int page, int index) {
		// Each cost pair holds enzymes [0] and vitamins [1], in the same order as resources.
		long[] cost = page == 0 ? board.getVaccineCost(index) : page == 1 ? board.getCellCost(index) : board.getUpgradeCost(index);
		int level = page == 0 ? board.vaccines[index].level : page == 1 ? board.cells[index].level : board.upgrades[index].level;
		int maxLevel = page == 0 ? board.vaccines[index].maxLevel : page == 1 ? board.cells[index].maxLevel : board.upgrades[index].maxLevel;
		// A maxed level is refused before the price is checked.
		if (level >= maxLevel) {
			showAlert("The final level is reached.");
			return;
		}
		// Both resources must cover the price: with 100 enzymes and 5 vitamins, a cost of 80 and
		// 10 is refused and nothing is spent.
		if (resources[0] < cost[0] || resources[1] < cost[1]) {
			showAlert("Not enough: the next level costs " + cost[0] + " enzymes and " + cost[1] + " vitamins.");
			return;
		}
		resources[0] -= cost[0];
		resources[1] -= cost[1];
		if (page == 0)
			board.vaccines[index].level++;
		else if (page == 1)
			board.cells[index].level++;
		else
			board.upgrades[index].level++;
		// saveProfile stores only the resources; reason 5 marks a level purchase in the log.
		saveProfile(5);
	}

	private void share() {
		// A new share may be granted again, and the network state is taken now for
		// FeedPostListener's check.
		resultShown = false;
		NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		hasNetwork = network != null && network.isConnected();
		Session session = Session.getActiveSession();
		// An open session goes straight to the feed dialog; otherwise the session opens first,
		// with its callback.
		if (session != null && session.isOpened())
			onSignInSucceeded(this);
		else
			Session.openActiveSession(context, true, new FacebookSessionCallback(this));
	}

	private void showMoreGames() {
		// The dialog is built later, on the handler's thread.
		handler.post(() -> {
			Dialog dialog = new Dialog(context);
			dialog.setTitle(R.string.more_games);
			dialog.setContentView(R.layout.more_games);
			((ListView) dialog.findViewById(R.id.games_list)).setOnItemClickListener(new MarketLinkListener(context));
			((CheckBox) dialog.findViewById(R.id.dont_show_again)).setOnCheckedChangeListener(new DontShowAgainListener(prefs[0].edit()));
			dialog.findViewById(R.id.close).setOnClickListener(new DialogDismissListener(dialog));
			dialog.show();
		});
	}

	/** Back leaves the shop for the screen it was opened from, and the stage for the menu. */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back on the menu, or any other key, gets the default handling.
		if (keyCode != KeyEvent.KEYCODE_BACK || screen == MENU)
			return super.onKeyDown(keyCode, event);
		if (screen == SHOP) {
			screen = shopReturn;
		} else {
			screen = MENU;
			handler.sendEmptyMessage(4);
			if (!fullVersion)
				handler.sendEmptyMessage(5);
		}
		return true;
	}

	@Override
	public void onPause() {
		// Set before the GL thread pauses and cleared after it resumes, so the flag covers the
		// whole pause.
		paused = true;
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		paused = false;
	}

	/** Stores the profile's resources. reason tells the log what changed them. */
	public final void saveProfile(int reason) {
		// commit writes both values at once, before the log line.
		prefs[currentProfile].edit().putLong("Enzymes", resources[0]).putLong("Vitamins", resources[1]).commit();
		Log.i("Cell Planet", "Profile saved, reason " + reason);
	}

	public final void showAlert(final String message) {
		// Posted, so any thread may call it, the GL thread included.
		handler.post(() -> new AlertDialog.Builder(context).setMessage(message).setPositiveButton("OK", null).show());
	}

	public final void logError(String message) {
		Log.e("Cell Planet", message);
		showAlert("Error: " + message);
	}

	/** Whether the purchase is one of the game's products. */
	public final boolean canPurchase(PurchaseItem purchase) {
		for (StoreItem item : board.storeItems)
			if (item.productId.equals(purchase.sku))
				return true;
		// Besides the store's products, the full version and the platform's test product are
		// accepted.
		return purchase.sku.equals("cell_fullversion") || purchase.sku.equals("android.test.purchased");
	}

	/** Frees every texture loaded and closes the billing client. */
	public final void releaseResources() {
		// Textures are freed only if a surface ever existed, and the map's textures only once a
		// stage was generated.
		if (gl != null) {
			menu.releaseTextures(gl);
			entityCatalog.releaseEntities(gl);
			if (stageGenerated)
				levelGenerator.releaseTextures(gl);
			for (int page = 0; page < SHOP_PAGES; page++)
				for (int i = 0; i < 6; i++)
					if (shopIcons[page][i] != null)
						shopIcons[page][i].freeTexture(gl);
		}
		// The billing client closes either way.
		billing.dispose();
	}

	/**
	 * These public setters let code outside the package change the package-private flags.
	 */
	public static void setFullVersion(GameView view, boolean fullVersion) {
		view.fullVersion = fullVersion;
	}

	public static void setAdPending(GameView view, boolean adPending) {
		view.adMessageSent = adPending;
	}

	public static void setStageLock(GameView view, boolean stageLock) {
		view.stageLock = stageLock;
	}

	/** The player is signed in to Facebook: the feed dialog offers the share. */
	public static void onSignInSucceeded(final GameView view) {
		// The active session is read when the posted dialog is built, not when this method is
		// called.
		view.handler.post(() -> {
			Bundle parameters = new Bundle();
			parameters.putString("name", view.context.getString(R.string.app_name));
			new WebDialog.FeedDialogBuilder(view.context, Session.getActiveSession(), parameters)
					.setOnCompleteListener(new FeedPostListener(view)).build().show();
		});
	}
}
