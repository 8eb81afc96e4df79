/*
 * Holds the state of the menu and HUD layer: texture identifiers, TexturedQuad sprites, layout
 * arrays and UI flags, with every scaled size and position worked out once from GameView.scale
 * while the object is built. loadTextures pairs sprites with texture identifiers through the GL10
 * handle, and releaseTextures frees every sprite that loadTextures gave a texture. Calls must run
 * in the order construct, then loadTextures, then releaseTextures, because the comboSprites
 * entries exist only after loading. The flag, index and slot fields are plain package or public
 * fields with no accessors, so any code that reads or sets them shares them directly.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import javax.microedition.khronos.opengles.GL10;

/**
 * Every quad, array and flag below is created per instance by a field initializer, so two
 * MenuSystem objects never share a sprite or a bounds array.
 */
public final class MenuSystem
{
	/**
	 * Declared before every other field because instance initializers run top to bottom and each
	 * scaled size below reads this copy. A field moved above it that still used scale by its
	 * simple name would be an illegal forward reference and would not compile. The value is
	 * captured once, so a later change to GameView.scale does not resize anything already built.
	 */
	final float scale = GameView.scale;

	//main menu textures
	final int logoTexture = 2130837575;
	/**
	 * These identifiers reach a sprite only when loadTextures passes them to
	 * TexturedQuad.loadTexture. Editing one here does not affect a quad that is already loaded
	 * until its texture is released and loaded again.
	 */
	final int titleTexture = 2130837566;
	final int startTexture = 2130837578;
	final int optionsTexture = 2130837574;
	final int exitTexture = 2130837565;
	final int soundTexture = 2130837577;
	final int musicTexture = 2130837571;
	final int backTexture = 2130837573;
	final int helpTexture = 2130837564;
	final int creditsTexture = 2130837569;
	final int pauseTexture = 2130837568;
	final int resumeTexture = 2130837567;
	final int backgroundTexture = 2130838030;
	final int frameTexture = 2130838038;
	final int overlayTexture = 2130838218;
	final int cursorTexture = 2130837627;
	
	//main menu sprites
	TexturedQuad logoSprite = new TexturedQuad((int) (116*scale), (int) (126*scale));
	/**
	 * Each quad's pixel size is fixed when it is constructed. With scale 1.5, (int)(116*1.5)=174
	 * and (int)(126*1.5)=189. With scale 0.7, 116*0.7=81.2 truncates to 81, because the cast drops
	 * the fraction rather than rounding it.
	 */
	TexturedQuad titleSprite = new TexturedQuad((int) (116*scale), (int) (126*scale));
	TexturedQuad startSprite = new TexturedQuad((int) (116*scale), (int) (126*scale));
	TexturedQuad optionsSprite = new TexturedQuad((int) (116*scale), (int) (126*scale));
	TexturedQuad exitSprite = new TexturedQuad((int) (116*scale), (int) (126*scale));
	TexturedQuad soundSprite = new TexturedQuad((int) (116*scale), (int) (126*scale));
	TexturedQuad musicSprite = new TexturedQuad((int) (116*scale), (int) (126*scale));
	TexturedQuad backSprite = new TexturedQuad((int) (116*scale), (int) (126*scale));
	TexturedQuad helpSprite = new TexturedQuad((int) (116*scale), (int) (126*scale));
	TexturedQuad creditsSprite = new TexturedQuad((int) (116*scale), (int) (126*scale));
	/**
	 * The pause and resume quads are built larger than the other main-menu quads: 310 by 254
	 * before scaling, against 116 by 126.
	 */
	TexturedQuad pauseSprite = new TexturedQuad((int) (310*scale), (int) (254*scale));
	TexturedQuad resumeSprite = new TexturedQuad((int) (310*scale), (int) (254*scale));
	TexturedQuad backgroundSprite = new TexturedQuad((int) (114*scale), (int) (124*scale));
	TexturedQuad frameSprite = new TexturedQuad((int) (102*scale), (int) (117*scale));
	/**
	 * overlaySprite matches the width and height held in overlayBounds (724 by 300 scaled), so the
	 * overlay is drawn at its source size.
	 */
	TexturedQuad overlaySprite = new TexturedQuad((int) (724*scale), (int) (300*scale));
	TexturedQuad cursorSprite = new TexturedQuad((int) (116*scale), (int) (126*scale));
	
	//position and size of sprites in background texture
	final int[] logoBounds = {(int) (54*scale), (int) (0*scale), (int) (116*scale), (int) (126*scale)};
	/**
	 * Each component is scaled and truncated on its own, so an edge found by adding two scaled
	 * values can be off by one pixel. With scale 0.7, x=(int)37.8=37 and width=(int)81.2=81 give a
	 * right edge of 118, while (int)((54+116)*0.7) is 119.
	 */
	final int[] titleBounds = {(int) (54*scale), (int) (180*scale), (int) (116*scale), (int) (126*scale)};
	final int[] startBounds = {(int) (54*scale), (int) (360*scale), (int) (116*scale), (int) (126*scale)};
	final int[] optionsBounds = {(int) (1032*scale), (int) (0*scale), (int) (114*scale), (int) (124*scale)};
	final int[] soundBounds = {(int) (1032*scale), (int) (180*scale), (int) (114*scale), (int) (124*scale)};
	final int[] musicBounds = {(int) (1032*scale), (int) (360*scale), (int) (114*scale), (int) (124*scale)};
	final int[] backBounds = {(int) (1032*scale), (int) (540*scale), (int) (116*scale), (int) (126*scale)};
	/**
	 * helpBounds has the same 310 by 254 size as pauseSprite and resumeSprite.
	 */
	final int[] helpBounds = {(int) (445*scale), (int) (345*scale), (int) (310*scale), (int) (254*scale)};
	final int[] overlayBounds = {(int) (240*scale), (int) (20*scale), (int) (724*scale), (int) (300*scale)};
	/**
	 * Rows differ in length: row 0 holds four values and the other five rows hold only two, so
	 * indexing [2] or [3] on rows 1 to 5 throws ArrayIndexOutOfBoundsException.
	 */
	final int[][] panelBounds = {{0, (int) (90*scale), (int) (114*scale), (int) (124*scale)}, {(int) (1086*scale), (int) (270*scale)},
								{(int) (1086*scale), (int) (90*scale)}, {0, (int) (270*scale)}, {(int) (1086*scale), (int) (450*scale)}, {0, (int) (450*scale)}};
	
	//flags for menu items
	boolean soundEnabled = false;
	/**
	 * All menu toggles start false, and nothing in the shown methods changes them. Their values
	 * come only from code that writes these fields directly.
	 */
	boolean musicEnabled = false;
	boolean vibrationEnabled = false;
	boolean titleCleared = false;
	boolean titleShown = false;
	boolean soundPressed = false;
	boolean musicPressed = false;
	/**
	 * soundPressed, musicPressed and helpPressed are separate from soundEnabled and musicEnabled,
	 * so a press state can be tracked without flipping the setting it belongs to.
	 */
	boolean helpPressed = false;
	
	//selection box sprites
	final int selectorTexture = 2130837572;
	/**
	 * The selector quad is 140 by 140 scaled, the same size as the thumbnail cells in thumbBounds.
	 */
	TexturedQuad selectorSprite = new TexturedQuad((int) (140*scale), (int) (140*scale));

	//selection box position and size in each screen
	final int[][] slotBounds = {{(int) (81*scale), (int) (104*scale), (int) (258*scale), (int) (272*scale)},
								{(int) (474*scale), (int) (104*scale), (int) (258*scale), (int) (272*scale)},
								{(int) (868*scale), (int) (104*scale), (int) (258*scale), (int) (272*scale)}};
	
	//thumbnail position and size in each screen
	final int[][] thumbBounds = {{(int) (240*scale), (int) (520*scale), (int) (140*scale), (int) (140*scale)},
								{(int) (630*scale), (int) (520*scale), (int) (140*scale), (int) (140*scale)},
								{(int) (1020*scale), (int) (520*scale), (int) (140*scale), (int) (140*scale)}};
		
	//flags for each slot
	boolean[] slotSelected = new boolean[3];
	/**
	 * slotEnabled starts all true, while slotSelected and slotChanged start all false because new
	 * boolean[3] zero-fills. All three arrays have three entries, the same count as the rows of
	 * slotBounds and thumbBounds.
	 */
	boolean[] slotEnabled = {true, true, true};
	boolean[] slotChanged = new boolean[3];
	
	//selection information sprites
	final int slotTexture = 2130837698;
	TexturedQuad previewSprite = new TexturedQuad((int) (608*scale), (int) (382*scale));
	/**
	 * previewBounds repeats previewSprite's 608 by 382 size, after a position of 296, 165.
	 */
	final int[] previewBounds = {(int) (296*scale), (int) (165*scale), (int) (608*scale), (int) (382*scale)};
	
	//previous level button
	final int leftArrowTexture = 2130837555;
	TexturedQuad leftArrowSprite = new TexturedQuad((int) (140*scale), (int) (140*scale));
	final int[] leftArrowBounds = {(int) (20*scale), (int) (200*scale), (int) (140*scale), (int) (140*scale)};
	/**
	 * The left and right arrows share a 140 by 140 scaled size and the same y of 200. They differ
	 * only in x (20 against 448) and in their texture identifiers.
	 */
	boolean leftArrowPressed = false;
	
	//next level button
	final int rightArrowTexture = 2130837558;
	TexturedQuad rightArrowSprite = new TexturedQuad((int) (140*scale), (int) (140*scale));
	final int[] rightArrowBounds = {(int) (448*scale), (int) (200*scale), (int) (140*scale), (int) (140*scale)};
	boolean rightArrowPressed = false;
	
	//level panel
	final int levelTexture = 2130837591;
	TexturedQuad levelSprite = new TexturedQuad((int) (206*scale), (int) (118*scale));
	final int levelIconTexture = 2130837590;
	/**
	 * levelIconSprite is sized like selectorSprite and the arrow quads (140 by 140 scaled).
	 * levelSprite uses the 206 by 118 size that the name and ship icon quads also use.
	 */
	TexturedQuad levelIconSprite = new TexturedQuad((int) (140*scale), (int) (140*scale));
	
	//score panel
	final int scoreTexture = 2130837557;
	TexturedQuad scoreSprite = new TexturedQuad((int) (256*scale), (int) (118*scale));
	
	//options panel
	final int nameTexture = 2130837570;
	final int shipNameTexture = 2130837554;
	final int shipIconTexture = 2130837576;
	/**
	 * loadTextures loads these three identifiers into shipSprites index by index, so entry i here
	 * pairs with shipSprites[i].
	 */
	final int[] shipTextures = {2130838202, 2130838205, 2130838204};
	final int weaponTexture = 2130837556;
	final int upgradeTexture = 2130838170;
	final int upgradeIconTexture = 2130838184;
	final int shieldTexture = 2130838201;
	
	//options sprites
	TexturedQuad nameSprite = new TexturedQuad((int) (206*scale), (int) (118*scale));
	TexturedQuad shipNameSprite = new TexturedQuad((int) (206*scale), (int) (118*scale));
	TexturedQuad shipIconSprite = new TexturedQuad((int) (206*scale), (int) (118*scale));
	/**
	 * Three ship quads, all 160 by 128 scaled, matching the three rows of gridBounds.
	 */
	TexturedQuad[] shipSprites = {new TexturedQuad((int) (160*scale), (int) (128*scale)), new TexturedQuad((int) (160*scale), (int) (128*scale)),
			new TexturedQuad((int) (160*scale), (int) (128*scale))};
	TexturedQuad weaponSprite = new TexturedQuad((int) (256*scale), (int) (117*scale));
	TexturedQuad coinSprite = new TexturedQuad((int) (146*scale), (int) (158*scale));
	TexturedQuad gemSprite = new TexturedQuad((int) (146*scale), (int) (158*scale));
	TexturedQuad shieldSprite = new TexturedQuad((int) (160*scale), (int) (128*scale));
	
	//message box sprites
	TexturedQuad bannerSprite = new TexturedQuad((int) (258*scale), (int) (134*scale));
	/**
	 * bannerSprite and bannerWideSprite share their sizes with infoSprite and infoWideSprite
	 * further down, 258 by 134 and 984 by 148.
	 */
	TexturedQuad bannerWideSprite = new TexturedQuad((int) (984*scale), (int) (148*scale));
	
	//slider bars
	final int progressTexture = 2130838075;
	/**
	 * The five progress identifiers are consecutive fields. Of them, only progressBarTexture is
	 * passed to a sprite in loadTextures, where it goes to confirmSprite.
	 */
	final int progressFillTexture = 2130838076;
	final int progressEdgeTexture = 2130838077;
	final int progressCapTexture = 2130838078;
	final int progressBarTexture = 2130838085;
	
	//generic menu item sprites
	TexturedQuad closeSprite = new TexturedQuad((int) (54*scale), (int) (42*scale));
	TexturedQuad minusSprite = new TexturedQuad((int) (48*scale), (int) (45*scale));
	TexturedQuad plusSprite = new TexturedQuad((int) (48*scale), (int) (48*scale));
	TexturedQuad resetSprite = new TexturedQuad((int) (48*scale), (int) (48*scale));
	/**
	 * The generic button quads differ slightly in height: minusSprite is 45 high while plusSprite
	 * and resetSprite are 48.
	 */
	TexturedQuad confirmSprite = new TexturedQuad((int) (140*scale), (int) (68*scale));
	
	//generic menu item sizes and positions
	final int[] tabBounds = {(int) (140*scale), (int) (10*scale), (int) (113*scale), (int) (68*scale)};
	/**
	 * Unlike most bounds arrays, the page arrays hold a third value larger than the first. They
	 * should not be read as x, y, width, height without checking the code that uses them.
	 */
	final int[] pageOneBounds = {(int) (254*scale), (int) (6*scale), (int) (316*scale), (int) (10*scale)};
	final int[] pageTwoBounds = {(int) (520*scale), (int) (6*scale), (int) (578*scale), (int) (10*scale)};
	final int[] pageThreeBounds = {(int) (244*scale), (int) (6*scale), (int) (298*scale), (int) (10*scale)};
	final int[] pageFourBounds = {(int) (418*scale), (int) (6*scale), (int) (472*scale), (int) (10*scale)};
	final int[] pageFiveBounds = {(int) (596*scale), (int) (6*scale), (int) (656*scale), (int) (10*scale)};
	
	/**
	 * shipIconBounds and weaponBounds share the 206 by 118 size. extraBounds holds exactly the
	 * same four values as weaponBounds, although it is a separate array.
	 */
	final int[] shipIconBounds = {(int) (27*scale), (int) (6*scale), (int) (206*scale), (int) (118*scale)};
	final int[] weaponBounds = {(int) (966*scale), (int) (6*scale), (int) (206*scale), (int) (118*scale)};
	final int[] upgradeBounds = {(int) (966*scale), (int) (313*scale), (int) (256*scale), (int) (118*scale)};
	/**
	 * Three rows share x=5 and size 160 by 128 and step down by 150 in y (158, 308, 458) before
	 * scaling.
	 */
	final int[][] gridBounds = {{(int) (5*scale), (int) (158*scale), (int) (160*scale), (int) (128*scale)},
								{(int) (5*scale), (int) (308*scale), (int) (160*scale), (int) (128*scale)},
								{(int) (5*scale), (int) (458*scale), (int) (160*scale), (int) (128*scale)}};
		
	final int[] extraBounds = {(int) (966*scale), (int) (6*scale), (int) (206*scale), (int) (118*scale)};
	
	//offsets for overlapped text panels
	final int[] offsetA = {-(int) (21 * scale), -(int) (20 * scale)};
	/**
	 * Each offset is truncated before it is negated. With scale 0.75, 21*0.75=15.75 becomes 15 and
	 * then -15, so negative offsets lose their fraction toward zero just as positive ones do.
	 * offsetC is zero at every scale.
	 */
	final int[] offsetB = {-(int) (19 * scale), -(int) (19 * scale)};
	final int[] offsetC = {-(int) (0 * scale), -(int) (0 * scale)};
	final int[] offsetD = {(int) (54 * scale), -(int) (9 * scale)};
	final int[] offsetE = {(int) (197 * scale), (int) (297 * scale)};
	final int[] offsetF = {-(int) (17 * scale), -(int) (18 * scale)};
		
	//generic menu item states
	boolean upgradeOpen = false;
	boolean confirmOpen = false;
	/**
	 * inputEnabled starts true while the dialog flags start false, so input is accepted from
	 * construction onward until some code clears it.
	 */
	boolean inputEnabled = true;
	
	//menu page info
	boolean[] levelLocked = new boolean[3];
	boolean dirty = false;
	/**
	 * selectedIndex starts at 0, a valid index, unlike selectedShip and selectedLevel, which start
	 * at -1.
	 */
	int selectedIndex = 0;
	
	//sprites for loading bar
	final int loadingTexture = 2130837562;
	final int[] arrowTextures = {2130838200, 2130838203};
	TexturedQuad modeSprite = new TexturedQuad((int) (206*scale), (int) (118*scale));
	/**
	 * modeArrowSprites[i] receives arrowTextures[i] in loadTextures, for i 0 and 1.
	 */
	TexturedQuad[] modeArrowSprites = {new TexturedQuad((int) (160*scale), (int) (128*scale)),
			new TexturedQuad((int) (160*scale), (int) (128*scale))};
	
	//message box sprites
	TexturedQuad infoSprite = new TexturedQuad((int) (258*scale), (int) (134*scale));
	TexturedQuad infoWideSprite = new TexturedQuad((int) (984*scale), (int) (148*scale));
	
	//level page
	int pageIndex = 0;
	/**
	 * pageLocked and levelLocked both have three entries and start all false. pressedIndex just
	 * below starts at -1, which lies outside any index of these three-element arrays, so it cannot
	 * be mistaken for a real entry.
	 */
	boolean[] pageLocked = new boolean[3];
	
	//tracking single click events on menu page
	int pressedIndex = -1;
	
	//extra sprites for setup page
	final int soundOnTexture = 2130838141;
	final int soundOffTexture = 2130838142;
	
	TexturedQuad versionSprite = new TexturedQuad((int) (350*scale), (int) (44*scale));
	/**
	 * versionSprite and helpButtonSprite are built here. helpButtonBounds gives 54 by 42 and
	 * closeButtonBounds gives 64 by 58, which are the reverse of the helpButtonSprite and
	 * closeSprite quad sizes.
	 */
	TexturedQuad helpButtonSprite = new TexturedQuad((int) (64*scale), (int) (58*scale));
	
	//panel button sizes and positions
	final int[] helpButtonBounds = {(int) (841*scale), (int) (5*scale), (int) (54*scale), (int) (42*scale)};
	/**
	 * Both buttons sit near the top edge, at y of 5 and 2 before scaling.
	 */
	final int[] closeButtonBounds = {(int) (1058*scale), (int) (2*scale), (int) (64*scale), (int) (58*scale)};
	
	//sprites for game over menu page
	final int newGameTexture = 2130838193;
	final int continueTexture = 2130838194;
	final int gameOverTexture = 2130838079;
	final int scoreBoardTexture = 2130838157;
	final int scoreTitleTexture = 2130838158;
	final int scoreValueTexture = 2130838159;
	final int achievementTexture = 2130838160;
	final int starsTexture = 2130838226;
	final int lockTexture = 2130838161;
	
	/**
	 * Four medal identifiers, read by index.
	 */
	final int[] medalTextures = {2130838219, 2130838220, 2130838221, 2130838222};
	
	final int coinTexture = 2130838225;
	final int gemTexture = 2130838224;
	final int heartTexture = 2130838223;
	
	/**
	 * Ten identifiers, indexed 0 to 9 like digitIndices and digitSprites.
	 */
	final int[] digitTextures = {2130838086, 2130838087, 2130838088, 2130838089, 2130838090, 2130838091, 2130838092, 2130838093,
			2130838094, 2130838095};
	
	//font texture
	final int fontTexture = 2130838195;
	final int fontTexture2 = 2130838196;
	
	//message box textures
	final int checkTexture = 2130837560;
	final int crossTexture = 2130837561;
	final int arrowTexture = 2130837559;
	final int infoTexture = 2130837563;
	final int shopTexture = 2130838156;
	final int creditsTextTexture = 2130838279;
	/**
	 * creditsTextTexture and creditsTextTexture2 go to creditsTextSprite and creditsTextSprite2 in
	 * loadTextures.
	 */
	final int creditsTextTexture2 = 2130838278;
	
	//game over menu buttons
	TexturedQuad gameOverSprite = new TexturedQuad((int) (606*scale), (int) (98*scale));
	/**
	 * These quad sizes are fixed at construction. The game-over screen uses them through whichever
	 * texture loadTextures assigns, which for continueSprite, newGameSprite and scoreTitleSprite
	 * is not the texture with the matching name.
	 */
	TexturedQuad scoreBoardSprite = new TexturedQuad((int) (486*scale), (int) (102*scale));
	TexturedQuad continueSprite = new TexturedQuad((int) (230*scale), (int) (52*scale));
	TexturedQuad newGameSprite = new TexturedQuad((int) (208*scale), (int) (70*scale));
	TexturedQuad soundToggleSprite = new TexturedQuad((int) (208*scale), (int) (70*scale));
	TexturedQuad scoreTitleSprite = new TexturedQuad((int) (476*scale), (int) (128*scale));
	TexturedQuad achievementSprite = new TexturedQuad((int) (532*scale), (int) (186*scale));
	TexturedQuad lockSprite = new TexturedQuad((int) (478*scale), (int) (56*scale));
	TexturedQuad shopPanelSprite = new TexturedQuad((int) (756*scale), (int) (522*scale));
	TexturedQuad starsSprite = new TexturedQuad((int) (686*scale), (int) (417*scale));
	TexturedQuad coinSpriteLarge = new TexturedQuad((int) (262*scale), (int) (250*scale));
	TexturedQuad gemSpriteLarge = new TexturedQuad((int) (300*scale), (int) (220*scale));
	TexturedQuad heartSprite = new TexturedQuad((int) (222*scale), (int) (78*scale));
	
	/**
	 * Ten equal 108 by 112 quads, one per entry of digitTextures.
	 */
	TexturedQuad[] digitSprites = {new TexturedQuad((int) (108*scale), (int) (112*scale)),
			new TexturedQuad((int) (108*scale), (int) (112*scale)),
			new TexturedQuad((int) (108*scale), (int) (112*scale)),
			new TexturedQuad((int) (108*scale), (int) (112*scale)),
			new TexturedQuad((int) (108*scale), (int) (112*scale)),
			new TexturedQuad((int) (108*scale), (int) (112*scale)),
			new TexturedQuad((int) (108*scale), (int) (112*scale)),
			new TexturedQuad((int) (108*scale), (int) (112*scale)),
			new TexturedQuad((int) (108*scale), (int) (112*scale)),
			new TexturedQuad((int) (108*scale), (int) (112*scale))};
	
	TexturedQuad fontSprite = new TexturedQuad((int) (490*scale), (int) (116*scale));
	TexturedQuad fontWideSprite = new TexturedQuad((int) (892*scale), (int) (190*scale));
	TexturedQuad checkSprite = new TexturedQuad((int) (208*scale), (int) (70*scale));
	TexturedQuad crossSprite = new TexturedQuad((int) (208*scale), (int) (70*scale));
	TexturedQuad arrowSprite = new TexturedQuad((int) (208*scale), (int) (70*scale));
	TexturedQuad infoSpriteLarge = new TexturedQuad((int) (208*scale), (int) (70*scale));
	TexturedQuad shopSprite = new TexturedQuad((int) (542*scale), (int) (142*scale));
	TexturedQuad creditsTextSprite = new TexturedQuad((int) (540*scale), (int) (182*scale));
	TexturedQuad creditsTextSprite2 = new TexturedQuad((int) (208*scale), (int) (70*scale));
	
	//game over menu buttons sizes and positions
	final int[] checkBounds = {(int) (85*scale), (int) (52*scale)};
	/**
	 * Many bounds below hold only an x,y pair rather than four values. Code must not read [2] or
	 * [3] from them.
	 */
	final int[] crossBounds = {(int) (138*scale), (int) (52*scale)};
	
	final int[] shopItemBounds = {(int) (344*scale), (int) (263*scale), (int) (230*scale), (int) (52*scale)};
	final int[] lockBounds = {(int) (52*scale), (int) (250*scale), (int) (190*scale), (int) (76*scale)};
	final int[] heartBounds = {(int) (74*scale), (int) (74*scale)};
	final int[] coinBounds = {(int) (42*scale), (int) (52*scale)};
	final int[] gemBounds = {(int) (150*scale), (int) (430*scale)};
	final int[] starBounds = {(int) (228*scale), (int) (126*scale)};
	final int[] arrowBounds = {(int) (35*scale), (int) (47*scale)};
	final int[] infoBounds = {(int) (874*scale), (int) (244*scale)};
	final int[] infoIconBounds = {(int) (36*scale), (int) (120*scale)};
	/**
	 * scoreBoardBounds and gameOverBounds hold four values, unlike the pairs around them.
	 */
	final int[] scoreBoardBounds = {(int) (529*scale), (int) (419*scale), (int) (222*scale), (int) (80*scale)};
	final int[] gameOverBounds = {(int) (520*scale), (int) (296*scale), (int) (108*scale), (int) (112*scale)};

	/**
	 * An identity table: digitIndices[i] equals i for every i from 0 to 9.
	 */
	final int[] digitIndices = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
	final int[] continueBounds = {(int) (0*scale), (int) (290*scale), (int) (490*scale), (int) (116*scale)};
	final int[] newGameBounds = {(int) (170*scale), (int) (256*scale), (int) (892*scale), (int) (190*scale)};
	final int[] soundToggleBounds = {(int) (505*scale), (int) (355*scale), (int) (208*scale), (int) (80*scale)};
	/**
	 * soundToggleCenter repeats the first two values of soundToggleBounds, so changing one without
	 * the other lets them drift apart.
	 */
	final int[] soundToggleCenter = {(int) (505*scale), (int) (355*scale)};
	final int[] musicToggleBounds = {(int) (280*scale), (int) (355*scale), (int) (208*scale), (int) (80*scale)};
	/**
	 * The three toggle bounds share y 355 and size 208 by 80 scaled. They differ only in x: 505,
	 * 280 and 50.
	 */
	final int[] helpToggleBounds = {(int) (50*scale), (int) (355*scale), (int) (208*scale), (int) (80*scale)};
	final int[] levelBounds = {(int) (40*scale), (int) (80*scale)};
	final int[] achievementBounds = {(int) (52*scale), (int) (250*scale), (int) (190*scale), (int) (76*scale)};
	final int[] lockIconBounds = {(int) (42*scale), (int) (44*scale)};
	
	//state of the game
	boolean paused = false;
	boolean gameOver = false;
	/**
	 * paused, gameOver and newHighScore all start false and are package-visible, so they are set
	 * by whatever code drives the game state.
	 */
	boolean newHighScore = false;
	
	//gauge texture and sprite
	final int bgTexture2 = 2130838083;
	/**
	 * gaugeSprite gets bgTexture2 in loadTextures.
	 */
	TexturedQuad gaugeSprite = new TexturedQuad((int) (244*scale), (int) (114*scale));
		
	//timing
	long startTimeNanos = 0;
	
	//virtual dpad sprites
	TexturedQuad touchPointSprite = new TexturedQuad(100, 100);
	/**
	 * The touch quads are the only ones built at a fixed 100 by 100 pixels, so they keep the same
	 * size on every screen whatever scale is.
	 */
	TexturedQuad touchDragSprite = new TexturedQuad(100, 100);
		
	/**
	 * Twenty-six x,y pairs in four rows of 7, 6, 7 and 6 entries, at y 134, 254, 364 and 476
	 * before scaling. The array is not final, so it can be replaced as well as edited.
	 */
	int[][] buttonGridBounds = {{(int) (119*scale), (int) (134*scale)}, {(int) (266*scale), (int) (134*scale)}, {(int) (414*scale), (int) (134*scale)}, {(int) (561*scale), (int) (134*scale)}, {(int) (707*scale), (int) (134*scale)}, {(int) (855*scale), (int) (134*scale)}, {(int) (1000*scale), (int) (134*scale)},
			{(int) (185*scale), (int) (254*scale)}, {(int) (331*scale), (int) (254*scale)}, {(int) (481*scale), (int) (254*scale)}, {(int) (627*scale), (int) (254*scale)}, {(int) (775*scale), (int) (254*scale)}, {(int) (924*scale), (int) (254*scale)},
			{(int) (107*scale), (int) (364*scale)}, {(int) (252*scale), (int) (364*scale)}, {(int) (402*scale), (int) (364*scale)}, {(int) (548*scale), (int) (364*scale)}, {(int) (697*scale), (int) (364*scale)}, {(int) (843*scale), (int) (364*scale)}, {(int) (991*scale), (int) (364*scale)},
			{(int) (179*scale), (int) (476*scale)}, {(int) (329*scale), (int) (476*scale)}, {(int) (476*scale), (int) (476*scale)}, {(int) (622*scale), (int) (476*scale)}, {(int) (771*scale), (int) (476*scale)}, {(int) (921*scale), (int) (476*scale)}};
	
	int[] exitBounds = {(int) (120*scale), (int) (132*scale)};
	
	/**
	 * Five x,y pairs. Like buttonGridBounds and exitBounds, it is non-final and can be reassigned.
	 */
	int[][] hudBounds = {{(int) (203*scale), (int) (135*scale)}, {(int) (134*scale), (int) (180*scale)}, {(int) (74*scale), (int) (364*scale)}, {(int) (188*scale), (int) (7*scale)}, {(int) (199*scale), (int) (250*scale)}};
	
	int[] pauseBounds = {(int) (90*scale), (int) (90*scale)};
	
	//gameplay text placement
	int[] starCounts = new int[5];
	/**
	 * scorePositions is public while starCounts is package-private. Both hold five values, and
	 * starCounts starts all zero.
	 */
	public int[] scorePositions = {(int) (522*scale), (int) (490*scale), (int) (504*scale), (int) (476*scale), (int) (512*scale)};
	
	//scrolling background and menu sprites
	TexturedQuad hudBackgroundSprite = new TexturedQuad((int) (534*scale), (int) (720*scale));
	/**
	 * hudBackgroundSprite spans 534 by 720 scaled, the same height as fullscreenSprite, which is
	 * 1200 by 720.
	 */
	TexturedQuad pauseSprite2 = new TexturedQuad((int) (202*scale), (int) (126*scale));
	TexturedQuad resumeSprite2 = new TexturedQuad((int) (116*scale), (int) (134*scale));
	TexturedQuad restartSprite = new TexturedQuad((int) (116*scale), (int) (134*scale));
	TexturedQuad quitSprite = new TexturedQuad((int) (202*scale), (int) (126*scale));
	
	TexturedQuad tutorialSprite = new TexturedQuad((int) (592*scale), (int) (456*scale));
	TexturedQuad helpPanelSprite = new TexturedQuad((int) (480*scale), (int) (56*scale));
	TexturedQuad helpTextSprite = new TexturedQuad((int) (512*scale), (int) (96*scale));
	TexturedQuad helpTitleSprite = new TexturedQuad((int) (422*scale), (int) (44*scale));
	TexturedQuad hudPanelSprite = new TexturedQuad((int) (120*scale), (int) (132*scale));
	TexturedQuad fullscreenSprite = new TexturedQuad((int) (1200*scale), (int) (720*scale));
	/**
	 * Holds five nulls after construction. loadTextures creates the quads, so reading an entry
	 * before it runs throws NullPointerException.
	 */
	TexturedQuad[] comboSprites = new TexturedQuad[5];
	TexturedQuad highScoreSprite = new TexturedQuad((int) (176*scale), (int) (70*scale));
	
	//placements
	final int[] hudOffset = {-(int) (9*scale), (int) (0*scale)};
	/**
	 * pausePanelBounds carries the same 202 by 126 size as pauseSprite2 and quitSprite.
	 */
	final int[] pausePanelBounds = {(int) (895*scale), (int) (346*scale), (int) (202*scale), (int) (126*scale)};
	final int[] restartBounds = {(int) (732*scale), (int) (428*scale), (int) (116*scale), (int) (134*scale)};
	/**
	 * quitBounds and restartBounds share the 116 by 134 size of restartSprite and resumeSprite2,
	 * and both sit at y 428.
	 */
	final int[] quitBounds = {(int) (595*scale), (int) (428*scale), (int) (116*scale), (int) (134*scale)};
	final int[] tutorialPosition = {(int) (571*scale), (int) (12*scale)};
	final int[] helpPanelPosition = {(int) (480*scale), (int) (56*scale)};
	final int[] helpTextPosition = {(int) (595*scale), (int) (114*scale)};
	final int[] helpTitlePosition = {(int) (71*scale), (int) (27*scale)};
	final int[] hudPanelPosition = {(int) (422*scale), (int) (44*scale)};
	final int[] fullscreenPosition = {(int) (851*scale), (int) (48*scale)};
	/**
	 * The position arrays hold an x,y pair each.
	 */
	final int[] highScorePosition = {(int) (600*scale), (int) (44*scale)};
	
	//tutorial position
	final int[] tutorialBounds = {(int) (904*scale), (int) (472*scale), (int) (176*scale), (int) (70*scale)};
	
	//main menu states
	public boolean startPressed = false;
	/**
	 * These public fields are the menu's outputs. Code outside this class reads and clears them,
	 * since nothing shown here resets them.
	 */
	public boolean optionsPressed = false;
	public boolean exitPressed = false;
	public boolean backPressed = false;
	/**
	 * -1 marks that no ship or level is chosen yet, and it is no valid index into the three-entry
	 * ship and slot arrays. selectedWeapon instead starts at the valid value 0.
	 */
	public int selectedShip = -1;
	public int selectedLevel = -1;
	public int selectedWeapon = 0;
	
	/**
	 * Has an empty body because all construction work happens in the field initializers, which
	 * Java runs before this body.
	 */
	public MenuSystem()
	{
		
	}
	
	//loads textures
	public final void loadTextures(GL10 gl, Context context)
	{	
		// Loads a texture into each sprite that the menu draws through the given GL10. A
		// warning-level log line marks each call so loads can be matched with releases in the log.
		Log.w("Space Shooter", "Menusystem LOAD called.");
				
		// The order of these calls has no effect on the result, since each sprite loads only its
		// own texture. What matters is each sprite–texture pairing.
		logoSprite.loadTexture(gl, context, logoTexture);
		titleSprite.loadTexture(gl, context, titleTexture);
		startSprite.loadTexture(gl, context, startTexture);
		optionsSprite.loadTexture(gl, context, optionsTexture);
		exitSprite.loadTexture(gl, context, exitTexture);
		soundSprite.loadTexture(gl, context, soundTexture);
		musicSprite.loadTexture(gl, context, musicTexture);	
		backSprite.loadTexture(gl, context, backTexture);
		helpSprite.loadTexture(gl, context, helpTexture);
		pauseSprite.loadTexture(gl, context, pauseTexture);
		resumeSprite.loadTexture(gl, context, resumeTexture);
		backgroundSprite.loadTexture(gl, context, backgroundTexture);
		levelSprite.loadTexture(gl, context, levelTexture);
		scoreSprite.loadTexture(gl, context, scoreTexture);
		creditsSprite.loadTexture(gl, context, creditsTexture);
		overlaySprite.loadTexture(gl, context, overlayTexture);
		cursorSprite.loadTexture(gl, context, cursorTexture);
		
		selectorSprite.loadTexture(gl, context, selectorTexture);
		nameSprite.loadTexture(gl, context, nameTexture);
		shipNameSprite.loadTexture(gl, context, shipNameTexture);
		shipIconSprite.loadTexture(gl, context, shipIconTexture);
		shipSprites[0].loadTexture(gl, context, shipTextures[0]);
		shipSprites[1].loadTexture(gl, context, shipTextures[1]);
		shipSprites[2].loadTexture(gl, context, shipTextures[2]);
		weaponSprite.loadTexture(gl, context, weaponTexture);
		// The pairings here do not follow the field names: coinSprite takes upgradeTexture,
		// gemSprite takes upgradeIconTexture, and confirmSprite takes progressBarTexture. Go by
		// these lines rather than the names when changing what a sprite shows.
		coinSprite.loadTexture(gl, context, upgradeTexture);		
		gemSprite.loadTexture(gl, context, upgradeIconTexture);		
		shieldSprite.loadTexture(gl, context, shieldTexture);
		confirmSprite.loadTexture(gl, context, progressBarTexture);
		// modeSprite takes loadingTexture, and each arrow quad takes the arrowTextures entry at
		// its own index.
		modeSprite.loadTexture(gl, context, loadingTexture);
		modeArrowSprites[0].loadTexture(gl, context, arrowTextures[0]);
		modeArrowSprites[1].loadTexture(gl, context, arrowTextures[1]);
		
		// As with the upgrade sprites, continueSprite gets gameOverTexture, newGameSprite gets
		// scoreBoardTexture, and scoreTitleSprite gets scoreValueTexture.
		continueSprite.loadTexture(gl, context, gameOverTexture);
		newGameSprite.loadTexture(gl, context, scoreBoardTexture);
		scoreTitleSprite.loadTexture(gl, context, scoreValueTexture);
		achievementSprite.loadTexture(gl, context, achievementTexture);
		
		creditsTextSprite.loadTexture(gl, context, creditsTextTexture);
		creditsTextSprite2.loadTexture(gl, context, creditsTextTexture2);
		
		gaugeSprite.loadTexture(gl, context, bgTexture2);
		// From here on, the identifiers are written inline instead of through named fields, so
		// changing a texture means editing this call.
		hudBackgroundSprite.loadTexture(gl, context, 2130837519);
		pauseSprite2.loadTexture(gl, context, 2130837588);
		resumeSprite2.loadTexture(gl, context, 2130837589);
		restartSprite.loadTexture(gl, context, 2130837592);
		quitSprite.loadTexture(gl, context, 2130837593);
		tutorialSprite.loadTexture(gl, context, 2130838009);
		helpPanelSprite.loadTexture(gl, context, 2130838080);
		helpTextSprite.loadTexture(gl, context, 2130838143);
		helpTitleSprite.loadTexture(gl, context, 2130838144);
		hudPanelSprite.loadTexture(gl, context, 2130838197);
		fullscreenSprite.loadTexture(gl, context, 2130838198);
		highScoreSprite.loadTexture(gl, context, 2130838163);
		
		// The combo quads are created here rather than at construction, so each call to
		// loadTextures builds five new quads and replaces whatever the array held. With scale 1.5,
		// entry 0 is (int)(522*1.5)=783 by (int)(94*1.5)=141.
		comboSprites[0] = new TexturedQuad((int) (522*scale), (int) (94*scale));
		comboSprites[1] = new TexturedQuad((int) (490*scale), (int) (scale*100));
		comboSprites[2] = new TexturedQuad((int) (504*scale), (int) (scale*100));
		comboSprites[3] = new TexturedQuad((int) (512*scale), (int) (102*scale));
		comboSprites[4] = new TexturedQuad((int) (476*scale), (int) (scale*100));
		
		// Each combo quad must exist before its texture is loaded, which is why these calls follow
		// the five constructions above.
		comboSprites[0].loadTexture(gl, context, 2130838207);
		comboSprites[1].loadTexture(gl, context, 2130838208);
		comboSprites[2].loadTexture(gl, context, 2130838211);
		comboSprites[3].loadTexture(gl, context, 2130838209);
		comboSprites[4].loadTexture(gl, context, 2130838210);
	}
	
	//frees textures
	public final void releaseTextures(GL10 gl)
	{
		// Frees each sprite's texture through the GL10 handle. Every sprite that loadTextures
		// gives a texture appears in this list, so adding a sprite to one method means adding it
		// to the other.
		Log.w("Space Shooter", "Menusystem release called.");
		
		// The sprites are freed in the same grouping that loadTextures uses, which makes the two
		// lists easy to compare line by line.
		logoSprite.freeTexture(gl);
		titleSprite.freeTexture(gl);
		startSprite.freeTexture(gl);
		optionsSprite.freeTexture(gl);
		exitSprite.freeTexture(gl);
		soundSprite.freeTexture(gl);
		musicSprite.freeTexture(gl);	
		backSprite.freeTexture(gl);
		helpSprite.freeTexture(gl);
		pauseSprite.freeTexture(gl);
		resumeSprite.freeTexture(gl);
		backgroundSprite.freeTexture(gl);
		levelSprite.freeTexture(gl);
		scoreSprite.freeTexture(gl);
		creditsSprite.freeTexture(gl);
		overlaySprite.freeTexture(gl);
		cursorSprite.freeTexture(gl);
		
		selectorSprite.freeTexture(gl);
		nameSprite.freeTexture(gl);
		shipNameSprite.freeTexture(gl);
		shipIconSprite.freeTexture(gl);
		shipSprites[0].freeTexture(gl);
		shipSprites[1].freeTexture(gl);
		shipSprites[2].freeTexture(gl);
		weaponSprite.freeTexture(gl);		
		coinSprite.freeTexture(gl);		
		gemSprite.freeTexture(gl);		
		shieldSprite.freeTexture(gl);
		bannerSprite.freeTexture(gl);
		bannerWideSprite.freeTexture(gl);
		confirmSprite.freeTexture(gl);
		modeSprite.freeTexture(gl);
		modeArrowSprites[0].freeTexture(gl);
		modeArrowSprites[1].freeTexture(gl);
		infoSprite.freeTexture(gl);
		infoWideSprite.freeTexture(gl);
		
		continueSprite.freeTexture(gl);
		newGameSprite.freeTexture(gl);
		scoreTitleSprite.freeTexture(gl);
		achievementSprite.freeTexture(gl);
		
		creditsTextSprite.freeTexture(gl);
		creditsTextSprite2.freeTexture(gl);
		
		gaugeSprite.freeTexture(gl);
		hudBackgroundSprite.freeTexture(gl);
		pauseSprite2.freeTexture(gl);
		resumeSprite2.freeTexture(gl);
		restartSprite.freeTexture(gl);
		quitSprite.freeTexture(gl);
		tutorialSprite.freeTexture(gl);
		helpPanelSprite.freeTexture(gl);
		helpTextSprite.freeTexture(gl);
		helpTitleSprite.freeTexture(gl);
		hudPanelSprite.freeTexture(gl);
		fullscreenSprite.freeTexture(gl);
		highScoreSprite.freeTexture(gl);
		
		// These entries are null until loadTextures has run, so calling releaseTextures on a fresh
		// MenuSystem throws NullPointerException here.
		comboSprites[0].freeTexture(gl);
		comboSprites[1].freeTexture(gl);
		comboSprites[2].freeTexture(gl);
		comboSprites[3].freeTexture(gl);
		comboSprites[4].freeTexture(gl);
	}
}
