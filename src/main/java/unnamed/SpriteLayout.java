/*
 * Builds, loads and draws a fixed table of 28 sprite groups, each indexed by one of the private
 * constants, with a parallel flag array that selects which groups are active. buildLayout must run
 * first, because it allocates the groups array; until then loadTextures and drawSprites would
 * dereference a null array. buildLayout fills every slot: a sprite count, a size (usually scaled
 * by its argument), one texture id per sprite, one TexturedQuad per sprite, and scale and alpha
 * values. loadTextures and drawSprites both walk groups 0..groupCount-1, and for each enabled
 * group walk sprites 0..spriteCount-1. Both arrays are public, so outside code can toggle flags or
 * change group fields between calls.
 */
package unnamed;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

// Container class for holding and interacting with layout details
public final class SpriteLayout {
	/**
	 * Each constant is a slot index into both groups and enabled. The values run 0..27 with no
	 * gaps, matching groupCount = 28. A new constant must be below groupCount, or the loops in
	 * loadTextures and drawSprites will never visit it.
	 */
	private static final int NUMPAD_DIGITS_GROUP = 0;
	private static final int NUMPAD_LABELS_GROUP = 1;
	private static final int RP_GROUP = 2;
	private static final int CAR_DIGITS_GROUP = 3;
	private static final int CAR_LABELS_GROUP = 4;
	private static final int MARQUEE_TEXT_GROUP = 5;
	private static final int MARQUEE_BACKGROUND_GROUP = 6;
	private static final int MARQUEE_LOGO_GROUP = 7;
	private static final int POWERUPS_GROUP = 8;	
	private static final int LAPS_TEXT_GROUP = 9;
	private static final int PIT_DIGITS_GROUP = 10;
	private static final int PIT_BAR_DIGITS_GROUP = 11;
	private static final int FUEL_GAUGE_NEEDLE_GROUP = 12;
	private static final int YOUREIN_GROUP = 13;
	private static final int BONUS_TEXT_GROUP = 14;
	private static final int BANNER_GROUP = 15;
	private static final int MINUTES_GROUP = 16;
	private static final int BONUS_COUNT_GROUP = 17;	
	private static final int RP_ICON_GROUP = 18;
	private static final int PIT_LABELS_GROUP = 19;
	private static final int PIT_BAR_LABELS_GROUP = 20;
	private static final int RP_OR_LAP_GROUP = 21;
	private static final int FUEL_GAUGE_LABELS_GROUP = 22;
	private static final int FUEL_GAUGE_GROUP = 23;
	private static final int BOOST_GROUP = 24;
	private static final int QUESTION_MARK_GROUP = 25;
	private static final int BONUS_MINUTES_GROUP = 26;
	private static final int BLACK_FLAG_GROUP = 27;
	
	/**
	 * Upper bound for every loop in this class and the length buildLayout gives the groups array.
	 * It is set once in the constructor, and enabled is sized from it there. Raising it later
	 * without rebuilding both arrays would make the loops index past the end of groups.
	 */
	public int groupCount;
	/**
	 * Null until buildLayout runs, and replaced with a fresh array on each buildLayout call.
	 * Sprites and texture ids held by an earlier build are dropped, so textures must be loaded
	 * again after a rebuild.
	 */
	public SpriteGroup groups[];
	/**
	 * Indexed by the group constants and read only for indexes below groupCount. It is allocated
	 * with groupCount + 2 entries, so the last two stay false: the constructor never sets them and
	 * buildLayout never touches them.
	 */
	public boolean enabled[];
	
	/**
	 * Sets only groupCount and the enabled flags. groups stays null here, so a caller must run
	 * buildLayout before loadTextures or drawSprites.
	 */
	public SpriteLayout() {
		// # of groups in layout
		groupCount = 28;
		// Groups that need to be drawn for current layout
		enabled = new boolean[groupCount+2];
		// These are the same twelve groups that buildLayout enables again after clearing every
		// flag. A layout that is only constructed and then built ends up with the same enabled set
		// either way.
		enabled[NUMPAD_DIGITS_GROUP] = true;
		enabled[NUMPAD_LABELS_GROUP] = true;
		enabled[MARQUEE_TEXT_GROUP] = true;
		enabled[MARQUEE_BACKGROUND_GROUP] = true;
		enabled[MARQUEE_LOGO_GROUP] = true;
		enabled[POWERUPS_GROUP] = true;
		enabled[LAPS_TEXT_GROUP] = true;
		enabled[PIT_DIGITS_GROUP] = true;
		enabled[PIT_BAR_DIGITS_GROUP] = true;
		enabled[FUEL_GAUGE_NEEDLE_GROUP] = true;
		enabled[MINUTES_GROUP] = true;
		enabled[BONUS_COUNT_GROUP] = true;
	}
	
	// Loads textures of all sprites in enabled groups in given context (this should be the OpenGL context)
	public final void loadTextures(GL10 context, Context resourceContext) {
		// The outer loop runs over group indexes in ascending order. Disabled groups are skipped
		// entirely, so their TexturedQuads are allocated by buildLayout but never receive a
		// texture. Enabling a group later needs another loadTextures call before drawing it.
		for (int i=0; i < groupCount; ++i) {
			if (enabled[i]) {
				// The bound comes from the group's own spriteCount, and both sprites and
				// textureIds were allocated with that same length. A spriteCount raised after
				// buildLayout would throw ArrayIndexOutOfBoundsException here.
				for (int j=0; j < groups[i].spriteCount; ++j) {
					// Sprite j is paired with textureIds[j], so the order of the id assignments in
					// buildLayout decides which image each quad gets. The GL context and the
					// Android resource context are passed through unchanged on every call.
					groups[i].sprites[j].loadTexture(context, resourceContext, groups[i].textureIds[j]);
				}
			}
		}
	}
	
	// Passes the given graphics context to every sprite of the enabled groups
	public final void drawSprites(GL10 gl) {
		// Groups are drawn in index order, so within one frame a higher-numbered group such as
		// MINUTES (16) is issued after a lower one such as NUMPAD_DIGITS (0). The index order, not
		// the order in which buildLayout creates the groups, decides the draw sequence.
		for (int i=0; i < groupCount; ++i) {
			if (enabled[i]) {
				for (int j=0; j < groups[i].spriteCount; ++j) {
					// Apart from the GL handle, the first five arguments are fixed literals. Only
					// the last three come from the group: its alpha, scaleX and scaleY. Changing a
					// group's alpha or scale between frames therefore affects all its sprites at
					// once. The group's width, height and rotation are not passed here.
					groups[i].sprites[j].draw(gl, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, groups[i].alpha, groups[i].scaleX, groups[i].scaleY);
				}
			}
		}
	}
	
	/**
	 * Rebuilds the whole table. It clears and re-enables the flags, allocates a new groups array,
	 * then creates each of the 28 groups. Each group block follows the same order: create it, set
	 * spriteCount, set width and height, allocate textureIds and fill it, allocate sprites and
	 * fill it, then set scale and alpha. The order matters because the array sizes and the
	 * TexturedQuad sizes are read from fields set earlier in the same block. scaleFactor is
	 * multiplied into most widths and heights and the result is truncated to int.
	 */
	public final void buildLayout(float scaleFactor) {
		// Initial empty layout
		for(int i=0;i<groupCount;++i) enabled[i] = false;
		
		// Groups enabled for this layout
		enabled[NUMPAD_DIGITS_GROUP] = true;
		// The reset loop above covers only indexes below groupCount. These assignments then turn
		// on the active set, leaving the RP, CAR, pit label, fuel gauge label, boost, banner and
		// similar groups built but neither loaded nor drawn.
		enabled[NUMPAD_LABELS_GROUP] = true;
		enabled[MARQUEE_TEXT_GROUP] = true;
		enabled[MARQUEE_BACKGROUND_GROUP] = true;
		enabled[MARQUEE_LOGO_GROUP] = true;
		enabled[POWERUPS_GROUP] = true;
		enabled[LAPS_TEXT_GROUP] = true;
		enabled[PIT_DIGITS_GROUP] = true;
		enabled[PIT_BAR_DIGITS_GROUP] = true;
		enabled[FUEL_GAUGE_NEEDLE_GROUP] = true;
		enabled[MINUTES_GROUP] = true;
		enabled[BONUS_COUNT_GROUP] = true;
		
		// Initial build of layout
		groups = new SpriteGroup[groupCount];

		
		// NUMPAD_DIGITS
		groups[NUMPAD_DIGITS_GROUP] = new SpriteGroup(this);
		// Eight sprites, with texture ids num_0_1 through num_7_1 at indexes 0..7. The digit in
		// each resource name matches its array index.
		groups[NUMPAD_DIGITS_GROUP].spriteCount = 8;
		// Both sides scale from base sizes and are truncated by the int cast. With scaleFactor
		// 0.75, width is 112*0.75 = 84 and height is 110*0.75 = 82.5, which becomes 82. A
		// scaleFactor of 0 gives 0x0 quads, and a negative one gives negative sizes.
		groups[NUMPAD_DIGITS_GROUP].width = (int)(112*scaleFactor);
		groups[NUMPAD_DIGITS_GROUP].height = (int)(110*scaleFactor);
		// Sized from spriteCount, which is why spriteCount must be assigned first. If the count
		// were still the default 0, the indexed writes below would throw.
		groups[NUMPAD_DIGITS_GROUP].textureIds = new int[groups[NUMPAD_DIGITS_GROUP].spriteCount];
		groups[NUMPAD_DIGITS_GROUP].textureIds[0] = R.drawable.num_0_1;
		groups[NUMPAD_DIGITS_GROUP].textureIds[1] = R.drawable.num_1_1;
		groups[NUMPAD_DIGITS_GROUP].textureIds[2] = R.drawable.num_2_1;
		groups[NUMPAD_DIGITS_GROUP].textureIds[3] = R.drawable.num_3_1;
		groups[NUMPAD_DIGITS_GROUP].textureIds[4] = R.drawable.num_4_1;
		groups[NUMPAD_DIGITS_GROUP].textureIds[5] = R.drawable.num_5_1;
		groups[NUMPAD_DIGITS_GROUP].textureIds[6] = R.drawable.num_6_1;
		groups[NUMPAD_DIGITS_GROUP].textureIds[7] = R.drawable.num_7_1;
		// One TexturedQuad per texture id, at the same index. Every quad in the group is
		// constructed with the group's single width and height, so all frames of a group share one
		// size.
		groups[NUMPAD_DIGITS_GROUP].sprites = new TexturedQuad[groups[NUMPAD_DIGITS_GROUP].spriteCount];
		for (int i=0; i<groups[NUMPAD_DIGITS_GROUP].spriteCount;++i) {
			groups[NUMPAD_DIGITS_GROUP].sprites[i] = new TexturedQuad(groups[NUMPAD_DIGITS_GROUP].width, groups[NUMPAD_DIGITS_GROUP].height);
		}
		// Neutral scale and full alpha. These three values are what drawSprites passes to each
		// sprite's draw call for this group.
		groups[NUMPAD_DIGITS_GROUP].scaleX = 1.0f;
		groups[NUMPAD_DIGITS_GROUP].scaleY = 1.0f;
		groups[NUMPAD_DIGITS_GROUP].alpha = 1.0f;
		
		
		// NUMPAD_LABELS
		groups[NUMPAD_LABELS_GROUP] = new SpriteGroup(this);
		groups[NUMPAD_LABELS_GROUP].spriteCount = 16;
		// Fixed 128x128, not multiplied by scaleFactor, so this group keeps the same quad size
		// whatever factor buildLayout receives.
		groups[NUMPAD_LABELS_GROUP].width = 128;
		groups[NUMPAD_LABELS_GROUP].height = 128;
		groups[NUMPAD_LABELS_GROUP].textureIds = new int[groups[NUMPAD_LABELS_GROUP].spriteCount];
		// Sixteen labels, with numpad_labels_0..15 stored at indexes 0..15. The suffix equals the
		// index.
		groups[NUMPAD_LABELS_GROUP].textureIds[0] = R.drawable.numpad_labels_0;
		groups[NUMPAD_LABELS_GROUP].textureIds[1] = R.drawable.numpad_labels_1;
		groups[NUMPAD_LABELS_GROUP].textureIds[2] = R.drawable.numpad_labels_2;
		groups[NUMPAD_LABELS_GROUP].textureIds[3] = R.drawable.numpad_labels_3;
		groups[NUMPAD_LABELS_GROUP].textureIds[4] = R.drawable.numpad_labels_4;
		groups[NUMPAD_LABELS_GROUP].textureIds[5] = R.drawable.numpad_labels_5;
		groups[NUMPAD_LABELS_GROUP].textureIds[6] = R.drawable.numpad_labels_6;
		groups[NUMPAD_LABELS_GROUP].textureIds[7] = R.drawable.numpad_labels_7;
		groups[NUMPAD_LABELS_GROUP].textureIds[8] = R.drawable.numpad_labels_8;
		groups[NUMPAD_LABELS_GROUP].textureIds[9] = R.drawable.numpad_labels_9;
		groups[NUMPAD_LABELS_GROUP].textureIds[10] = R.drawable.numpad_labels_10;
		groups[NUMPAD_LABELS_GROUP].textureIds[11] = R.drawable.numpad_labels_11;
		groups[NUMPAD_LABELS_GROUP].textureIds[12] = R.drawable.numpad_labels_12;
		groups[NUMPAD_LABELS_GROUP].textureIds[13] = R.drawable.numpad_labels_13;
		groups[NUMPAD_LABELS_GROUP].textureIds[14] = R.drawable.numpad_labels_14;
		groups[NUMPAD_LABELS_GROUP].textureIds[15] = R.drawable.numpad_labels_15;
		groups[NUMPAD_LABELS_GROUP].sprites = new TexturedQuad[groups[NUMPAD_LABELS_GROUP].spriteCount];
		for (int i=0; i<groups[NUMPAD_LABELS_GROUP].spriteCount;++i) {
			groups[NUMPAD_LABELS_GROUP].sprites[i] = new TexturedQuad(groups[NUMPAD_LABELS_GROUP].width, groups[NUMPAD_LABELS_GROUP].height);
		}
		groups[NUMPAD_LABELS_GROUP].scaleX = 1.0f;
		groups[NUMPAD_LABELS_GROUP].scaleY = 1.0f;
		groups[NUMPAD_LABELS_GROUP].alpha = 1.0f;


		
		// RP
		groups[RP_GROUP] = new SpriteGroup(this);
		groups[RP_GROUP].spriteCount = 16;
		// With scaleFactor 2.0, width becomes 304 and height 112. At 1.0 they stay 152x56.
		groups[RP_GROUP].width = (int)(152*scaleFactor);
		groups[RP_GROUP].height = (int)(56*scaleFactor);
		groups[RP_GROUP].textureIds = new int[groups[RP_GROUP].spriteCount];
		// Zero-based like the numpad groups: rp_num_j sits at index j for j from 0 to 15.
		groups[RP_GROUP].textureIds[0] = R.drawable.rp_num_0;
		groups[RP_GROUP].textureIds[1] = R.drawable.rp_num_1;
		groups[RP_GROUP].textureIds[2] = R.drawable.rp_num_2;
		groups[RP_GROUP].textureIds[3] = R.drawable.rp_num_3;
		groups[RP_GROUP].textureIds[4] = R.drawable.rp_num_4;
		groups[RP_GROUP].textureIds[5] = R.drawable.rp_num_5;
		groups[RP_GROUP].textureIds[6] = R.drawable.rp_num_6;
		groups[RP_GROUP].textureIds[7] = R.drawable.rp_num_7;
		groups[RP_GROUP].textureIds[8] = R.drawable.rp_num_8;
		groups[RP_GROUP].textureIds[9] = R.drawable.rp_num_9;
		groups[RP_GROUP].textureIds[10] = R.drawable.rp_num_10;
		groups[RP_GROUP].textureIds[11] = R.drawable.rp_num_11;
		groups[RP_GROUP].textureIds[12] = R.drawable.rp_num_12;
		groups[RP_GROUP].textureIds[13] = R.drawable.rp_num_13;
		groups[RP_GROUP].textureIds[14] = R.drawable.rp_num_14;
		groups[RP_GROUP].textureIds[15] = R.drawable.rp_num_15;		
		groups[RP_GROUP].sprites = new TexturedQuad[groups[RP_GROUP].spriteCount];
		for (int i=0; i<groups[RP_GROUP].spriteCount;++i) {
			groups[RP_GROUP].sprites[i] = new TexturedQuad(groups[RP_GROUP].width, groups[RP_GROUP].height);
		}
		groups[RP_GROUP].scaleX = 1.0f;
		groups[RP_GROUP].scaleY = 1.0f;
		groups[RP_GROUP].alpha = 1.0f;
		
		
		// CAR_DIGITS_GROUP
		groups[CAR_DIGITS_GROUP] = new SpriteGroup(this);
		groups[CAR_DIGITS_GROUP].spriteCount = 16;
		// A tall, narrow quad. At scaleFactor 1.5 it becomes 36x87.
		groups[CAR_DIGITS_GROUP].width = (int)(24*scaleFactor);
		groups[CAR_DIGITS_GROUP].height = (int)(58*scaleFactor);
		groups[CAR_DIGITS_GROUP].textureIds = new int[groups[CAR_DIGITS_GROUP].spriteCount];
		// The ids follow text order of the suffixes, not numeric order. Index 0 holds
		// car_digits_1, indexes 1..8 hold car_digits_9..16, and indexes 9..15 hold
		// car_digits_2..8. So sprites[1] gets car_digits_9, not car_digits_2. Code that picks a
		// sprite by number must account for this mapping.
		groups[CAR_DIGITS_GROUP].textureIds[0] = R.drawable.car_digits_1;
		groups[CAR_DIGITS_GROUP].textureIds[1] = R.drawable.car_digits_9;
		groups[CAR_DIGITS_GROUP].textureIds[2] = R.drawable.car_digits_10;
		groups[CAR_DIGITS_GROUP].textureIds[3] = R.drawable.car_digits_11;
		groups[CAR_DIGITS_GROUP].textureIds[4] = R.drawable.car_digits_12;
		groups[CAR_DIGITS_GROUP].textureIds[5] = R.drawable.car_digits_13;
		groups[CAR_DIGITS_GROUP].textureIds[6] = R.drawable.car_digits_14;
		groups[CAR_DIGITS_GROUP].textureIds[7] = R.drawable.car_digits_15;
		groups[CAR_DIGITS_GROUP].textureIds[8] = R.drawable.car_digits_16;
		groups[CAR_DIGITS_GROUP].textureIds[9] = R.drawable.car_digits_2;
		groups[CAR_DIGITS_GROUP].textureIds[10] = R.drawable.car_digits_3;
		groups[CAR_DIGITS_GROUP].textureIds[11] = R.drawable.car_digits_4;
		groups[CAR_DIGITS_GROUP].textureIds[12] = R.drawable.car_digits_5;
		groups[CAR_DIGITS_GROUP].textureIds[13] = R.drawable.car_digits_6;
		groups[CAR_DIGITS_GROUP].textureIds[14] = R.drawable.car_digits_7;
		groups[CAR_DIGITS_GROUP].textureIds[15] = R.drawable.car_digits_8;
		groups[CAR_DIGITS_GROUP].sprites = new TexturedQuad[groups[CAR_DIGITS_GROUP].spriteCount];
		for (int i=0; i<groups[CAR_DIGITS_GROUP].spriteCount;++i) {
			groups[CAR_DIGITS_GROUP].sprites[i] = new TexturedQuad(groups[CAR_DIGITS_GROUP].width, groups[CAR_DIGITS_GROUP].height);
		}
		groups[CAR_DIGITS_GROUP].scaleX = 1.0f;
		groups[CAR_DIGITS_GROUP].scaleY = 1.0f;
		groups[CAR_DIGITS_GROUP].alpha = 1.0f;
		
		
		// CAR_LABELS_GROUP
		groups[CAR_LABELS_GROUP] = new SpriteGroup(this);
		groups[CAR_LABELS_GROUP].spriteCount = 16;
		// Square quad. scaleFactor 0.5 gives 46x46.
		groups[CAR_LABELS_GROUP].width = (int)(92*scaleFactor);
		groups[CAR_LABELS_GROUP].height = (int)(92*scaleFactor);
		groups[CAR_LABELS_GROUP].textureIds = new int[groups[CAR_LABELS_GROUP].spriteCount];
		// Uses the same non-numeric order as CAR_DIGITS. Index 0 holds car_labels_1, indexes 1..8
		// hold car_labels_9..16, and indexes 9..15 hold car_labels_2..8. Sprite j of this group
		// lines up with sprite j of CAR_DIGITS.
		groups[CAR_LABELS_GROUP].textureIds[0] = R.drawable.car_labels_1;
		groups[CAR_LABELS_GROUP].textureIds[1] = R.drawable.car_labels_9;
		groups[CAR_LABELS_GROUP].textureIds[2] = R.drawable.car_labels_10;
		groups[CAR_LABELS_GROUP].textureIds[3] = R.drawable.car_labels_11;
		groups[CAR_LABELS_GROUP].textureIds[4] = R.drawable.car_labels_12;
		groups[CAR_LABELS_GROUP].textureIds[5] = R.drawable.car_labels_13;
		groups[CAR_LABELS_GROUP].textureIds[6] = R.drawable.car_labels_14;
		groups[CAR_LABELS_GROUP].textureIds[7] = R.drawable.car_labels_15;
		groups[CAR_LABELS_GROUP].textureIds[8] = R.drawable.car_labels_16;
		groups[CAR_LABELS_GROUP].textureIds[9] = R.drawable.car_labels_2;
		groups[CAR_LABELS_GROUP].textureIds[10] = R.drawable.car_labels_3;
		groups[CAR_LABELS_GROUP].textureIds[11] = R.drawable.car_labels_4;
		groups[CAR_LABELS_GROUP].textureIds[12] = R.drawable.car_labels_5;
		groups[CAR_LABELS_GROUP].textureIds[13] = R.drawable.car_labels_6;
		groups[CAR_LABELS_GROUP].textureIds[14] = R.drawable.car_labels_7;
		groups[CAR_LABELS_GROUP].textureIds[15] = R.drawable.car_labels_8;
		groups[CAR_LABELS_GROUP].sprites = new TexturedQuad[groups[CAR_LABELS_GROUP].spriteCount];
		for (int i=0; i<groups[CAR_LABELS_GROUP].spriteCount;++i) {
			groups[CAR_LABELS_GROUP].sprites[i] = new TexturedQuad(groups[CAR_LABELS_GROUP].width, groups[CAR_LABELS_GROUP].height);
		}
		groups[CAR_LABELS_GROUP].scaleX = 1.0f;
		groups[CAR_LABELS_GROUP].scaleY = 1.0f;
		groups[CAR_LABELS_GROUP].alpha = 1.0f;
		
		
		// MARQUEE_TEXT_GROUP
		groups[MARQUEE_TEXT_GROUP] = new SpriteGroup(this);
		// The only group in the table with a single sprite, so its texture and sprite arrays each
		// have length 1.
		groups[MARQUEE_TEXT_GROUP].spriteCount = 1;
		// Fixed 2x2 size, independent of scaleFactor. It is the smallest quad size in the table.
		groups[MARQUEE_TEXT_GROUP].width = 2;
		groups[MARQUEE_TEXT_GROUP].height = 2;
		groups[MARQUEE_TEXT_GROUP].textureIds = new int[groups[MARQUEE_TEXT_GROUP].spriteCount];
		// This resource id is also textureIds[0] of MARQUEE_BACKGROUND. Both groups are enabled,
		// so loadTextures calls loadTexture with it twice, once per group, on different
		// TexturedQuad objects.
		groups[MARQUEE_TEXT_GROUP].textureIds[0] = R.drawable.marquee_text_1;
		groups[MARQUEE_TEXT_GROUP].sprites = new TexturedQuad[groups[MARQUEE_TEXT_GROUP].spriteCount];
		for (int i=0; i<groups[MARQUEE_TEXT_GROUP].spriteCount;++i) {
			groups[MARQUEE_TEXT_GROUP].sprites[i] = new TexturedQuad(groups[MARQUEE_TEXT_GROUP].width, groups[MARQUEE_TEXT_GROUP].height);
		}
		// The only group given values other than 1.0 for scale. scaleX is 0.0 and scaleY is 0.2,
		// and drawSprites passes these two straight to draw. Its alpha stays 1.0 like the rest.
		groups[MARQUEE_TEXT_GROUP].scaleX = 0.0f;
		groups[MARQUEE_TEXT_GROUP].scaleY = 0.2f;
		groups[MARQUEE_TEXT_GROUP].alpha = 1.0f;
		
		
		// MARQUEE_BACKGROUND_GROUP
		groups[MARQUEE_BACKGROUND_GROUP] = new SpriteGroup(this);
		// Twenty sprites at a fixed 192x192.
		groups[MARQUEE_BACKGROUND_GROUP].spriteCount = 20;
		groups[MARQUEE_BACKGROUND_GROUP].width = 192;
		groups[MARQUEE_BACKGROUND_GROUP].height = 192;
		groups[MARQUEE_BACKGROUND_GROUP].textureIds = new int[groups[MARQUEE_BACKGROUND_GROUP].spriteCount];
		// Fills indexes 0..19 with marquee_text_1..20, so index j holds marquee_text_(j+1). For
		// example, index 7 gets marquee_text_8.
		groups[MARQUEE_BACKGROUND_GROUP].textureIds[0] = R.drawable.marquee_text_1;
		groups[MARQUEE_BACKGROUND_GROUP].textureIds[1] = R.drawable.marquee_text_2;
		groups[MARQUEE_BACKGROUND_GROUP].textureIds[2] = R.drawable.marquee_text_3;
		groups[MARQUEE_BACKGROUND_GROUP].textureIds[3] = R.drawable.marquee_text_4;
		groups[MARQUEE_BACKGROUND_GROUP].textureIds[4] = R.drawable.marquee_text_5;
		groups[MARQUEE_BACKGROUND_GROUP].textureIds[5] = R.drawable.marquee_text_6;
		groups[MARQUEE_BACKGROUND_GROUP].textureIds[6] = R.drawable.marquee_text_7;
		groups[MARQUEE_BACKGROUND_GROUP].textureIds[7] = R.drawable.marquee_text_8;
		groups[MARQUEE_BACKGROUND_GROUP].textureIds[8] = R.drawable.marquee_text_9;
		groups[MARQUEE_BACKGROUND_GROUP].textureIds[9] = R.drawable.marquee_text_10;
		groups[MARQUEE_BACKGROUND_GROUP].textureIds[10] = R.drawable.marquee_text_11;
		groups[MARQUEE_BACKGROUND_GROUP].textureIds[11] = R.drawable.marquee_text_12;
		groups[MARQUEE_BACKGROUND_GROUP].textureIds[12] = R.drawable.marquee_text_13;
		groups[MARQUEE_BACKGROUND_GROUP].textureIds[13] = R.drawable.marquee_text_14;
		groups[MARQUEE_BACKGROUND_GROUP].textureIds[14] = R.drawable.marquee_text_15;
		groups[MARQUEE_BACKGROUND_GROUP].textureIds[15] = R.drawable.marquee_text_16;
		groups[MARQUEE_BACKGROUND_GROUP].textureIds[16] = R.drawable.marquee_text_17;
		groups[MARQUEE_BACKGROUND_GROUP].textureIds[17] = R.drawable.marquee_text_18;
		groups[MARQUEE_BACKGROUND_GROUP].textureIds[18] = R.drawable.marquee_text_19;
		groups[MARQUEE_BACKGROUND_GROUP].textureIds[19] = R.drawable.marquee_text_20;
		groups[MARQUEE_BACKGROUND_GROUP].sprites = new TexturedQuad[groups[MARQUEE_BACKGROUND_GROUP].spriteCount];
		for (int i=0; i<groups[MARQUEE_BACKGROUND_GROUP].spriteCount;++i) {
			groups[MARQUEE_BACKGROUND_GROUP].sprites[i] = new TexturedQuad(groups[MARQUEE_BACKGROUND_GROUP].width, groups[MARQUEE_BACKGROUND_GROUP].height);
		}
		groups[MARQUEE_BACKGROUND_GROUP].scaleX = 1.0f;
		groups[MARQUEE_BACKGROUND_GROUP].scaleY = 1.0f;
		groups[MARQUEE_BACKGROUND_GROUP].alpha = 1.0f;
		
		
		// MARQUEE_LOGO_GROUP
		groups[MARQUEE_LOGO_GROUP] = new SpriteGroup(this);
		// Twelve sprites, marquee_logo_1..12 at indexes 0..11, with the fixed 192 size shared by
		// the other marquee and powerup groups.
		groups[MARQUEE_LOGO_GROUP].spriteCount = 12;
		groups[MARQUEE_LOGO_GROUP].width = 192;
		groups[MARQUEE_LOGO_GROUP].height = 192;
		groups[MARQUEE_LOGO_GROUP].textureIds = new int[groups[MARQUEE_LOGO_GROUP].spriteCount];
		groups[MARQUEE_LOGO_GROUP].textureIds[0] = R.drawable.marquee_logo_1;
		groups[MARQUEE_LOGO_GROUP].textureIds[1] = R.drawable.marquee_logo_2;
		groups[MARQUEE_LOGO_GROUP].textureIds[2] = R.drawable.marquee_logo_3;
		groups[MARQUEE_LOGO_GROUP].textureIds[3] = R.drawable.marquee_logo_4;
		groups[MARQUEE_LOGO_GROUP].textureIds[4] = R.drawable.marquee_logo_5;
		groups[MARQUEE_LOGO_GROUP].textureIds[5] = R.drawable.marquee_logo_6;
		groups[MARQUEE_LOGO_GROUP].textureIds[6] = R.drawable.marquee_logo_7;
		groups[MARQUEE_LOGO_GROUP].textureIds[7] = R.drawable.marquee_logo_8;
		groups[MARQUEE_LOGO_GROUP].textureIds[8] = R.drawable.marquee_logo_9;
		groups[MARQUEE_LOGO_GROUP].textureIds[9] = R.drawable.marquee_logo_10;
		groups[MARQUEE_LOGO_GROUP].textureIds[10] = R.drawable.marquee_logo_11;
		groups[MARQUEE_LOGO_GROUP].textureIds[11] = R.drawable.marquee_logo_12;
		groups[MARQUEE_LOGO_GROUP].sprites = new TexturedQuad[groups[MARQUEE_LOGO_GROUP].spriteCount];
		for (int i=0; i<groups[MARQUEE_LOGO_GROUP].spriteCount;++i) {
			groups[MARQUEE_LOGO_GROUP].sprites[i] = new TexturedQuad(groups[MARQUEE_LOGO_GROUP].width, groups[MARQUEE_LOGO_GROUP].height);
		}
		groups[MARQUEE_LOGO_GROUP].scaleX = 1.0f;
		groups[MARQUEE_LOGO_GROUP].scaleY = 1.0f;
		groups[MARQUEE_LOGO_GROUP].alpha = 1.0f;
		// The only group whose rotation is set in buildLayout. Every other group keeps the float
		// default of 0.0. drawSprites does not read rotation, so its effect depends on code
		// outside this file.
		groups[MARQUEE_LOGO_GROUP].rotation = 1.0f;
		
		
		// POWERUPS_GROUP
		groups[POWERUPS_GROUP] = new SpriteGroup(this);
		// Eighteen sprites at the fixed 192x192 size. Index j holds powerups_(j+1), so the last
		// index, 17, gets powerups_18.
		groups[POWERUPS_GROUP].spriteCount = 18;
		groups[POWERUPS_GROUP].width = 192;
		groups[POWERUPS_GROUP].height = 192;
		groups[POWERUPS_GROUP].textureIds = new int[groups[POWERUPS_GROUP].spriteCount];
		groups[POWERUPS_GROUP].textureIds[0] = R.drawable.powerups_1;
		groups[POWERUPS_GROUP].textureIds[1] = R.drawable.powerups_2;
		groups[POWERUPS_GROUP].textureIds[2] = R.drawable.powerups_3;
		groups[POWERUPS_GROUP].textureIds[3] = R.drawable.powerups_4;
		groups[POWERUPS_GROUP].textureIds[4] = R.drawable.powerups_5;
		groups[POWERUPS_GROUP].textureIds[5] = R.drawable.powerups_6;
		groups[POWERUPS_GROUP].textureIds[6] = R.drawable.powerups_7;
		groups[POWERUPS_GROUP].textureIds[7] = R.drawable.powerups_8;
		groups[POWERUPS_GROUP].textureIds[8] = R.drawable.powerups_9;
		groups[POWERUPS_GROUP].textureIds[9] = R.drawable.powerups_10;
		groups[POWERUPS_GROUP].textureIds[10] = R.drawable.powerups_11;
		groups[POWERUPS_GROUP].textureIds[11] = R.drawable.powerups_12;
		groups[POWERUPS_GROUP].textureIds[12] = R.drawable.powerups_13;
		groups[POWERUPS_GROUP].textureIds[13] = R.drawable.powerups_14;
		groups[POWERUPS_GROUP].textureIds[14] = R.drawable.powerups_15;
		groups[POWERUPS_GROUP].textureIds[15] = R.drawable.powerups_16;
		groups[POWERUPS_GROUP].textureIds[16] = R.drawable.powerups_17;
		groups[POWERUPS_GROUP].textureIds[17] = R.drawable.powerups_18;
		groups[POWERUPS_GROUP].sprites = new TexturedQuad[groups[POWERUPS_GROUP].spriteCount];
		for (int i=0; i<groups[POWERUPS_GROUP].spriteCount;++i) {
			groups[POWERUPS_GROUP].sprites[i] = new TexturedQuad(groups[POWERUPS_GROUP].width, groups[POWERUPS_GROUP].height);
		}
		groups[POWERUPS_GROUP].scaleX = 1.0f;
		groups[POWERUPS_GROUP].scaleY = 1.0f;
		groups[POWERUPS_GROUP].alpha = 1.0f;
		
		
		// LAPS_TEXT_GROUP
		groups[LAPS_TEXT_GROUP] = new SpriteGroup(this);
		// Twenty sprites at a fixed 192x192. Index j holds laps_text_(j+1).
		groups[LAPS_TEXT_GROUP].spriteCount = 20;
		groups[LAPS_TEXT_GROUP].width = 192;
		groups[LAPS_TEXT_GROUP].height = 192;
		groups[LAPS_TEXT_GROUP].textureIds = new int[groups[LAPS_TEXT_GROUP].spriteCount];
		groups[LAPS_TEXT_GROUP].textureIds[0] = R.drawable.laps_text_1;
		groups[LAPS_TEXT_GROUP].textureIds[1] = R.drawable.laps_text_2;
		groups[LAPS_TEXT_GROUP].textureIds[2] = R.drawable.laps_text_3;
		groups[LAPS_TEXT_GROUP].textureIds[3] = R.drawable.laps_text_4;
		groups[LAPS_TEXT_GROUP].textureIds[4] = R.drawable.laps_text_5;
		groups[LAPS_TEXT_GROUP].textureIds[5] = R.drawable.laps_text_6;
		groups[LAPS_TEXT_GROUP].textureIds[6] = R.drawable.laps_text_7;
		groups[LAPS_TEXT_GROUP].textureIds[7] = R.drawable.laps_text_8;
		groups[LAPS_TEXT_GROUP].textureIds[8] = R.drawable.laps_text_9;
		groups[LAPS_TEXT_GROUP].textureIds[9] = R.drawable.laps_text_10;
		groups[LAPS_TEXT_GROUP].textureIds[10] = R.drawable.laps_text_11;
		groups[LAPS_TEXT_GROUP].textureIds[11] = R.drawable.laps_text_12;
		groups[LAPS_TEXT_GROUP].textureIds[12] = R.drawable.laps_text_13;
		groups[LAPS_TEXT_GROUP].textureIds[13] = R.drawable.laps_text_14;
		groups[LAPS_TEXT_GROUP].textureIds[14] = R.drawable.laps_text_15;
		groups[LAPS_TEXT_GROUP].textureIds[15] = R.drawable.laps_text_16;
		groups[LAPS_TEXT_GROUP].textureIds[16] = R.drawable.laps_text_17;
		groups[LAPS_TEXT_GROUP].textureIds[17] = R.drawable.laps_text_18;
		groups[LAPS_TEXT_GROUP].textureIds[18] = R.drawable.laps_text_19;
		groups[LAPS_TEXT_GROUP].textureIds[19] = R.drawable.laps_text_20;
		groups[LAPS_TEXT_GROUP].sprites = new TexturedQuad[groups[LAPS_TEXT_GROUP].spriteCount];
		for (int i=0; i<groups[LAPS_TEXT_GROUP].spriteCount;++i) {
			groups[LAPS_TEXT_GROUP].sprites[i] = new TexturedQuad(groups[LAPS_TEXT_GROUP].width, groups[LAPS_TEXT_GROUP].height);
		}
		groups[LAPS_TEXT_GROUP].scaleX = 1.0f;
		groups[LAPS_TEXT_GROUP].scaleY = 1.0f;
		groups[LAPS_TEXT_GROUP].alpha = 1.0f;
		
		
		// MINUTES_GROUP
		groups[MINUTES_GROUP] = new SpriteGroup(this);
		// Twenty sprites, minutes_1..20 at indexes 0..19.
		groups[MINUTES_GROUP].spriteCount = 20;
		// Scaled square. scaleFactor 1.25 gives 125x125, and 0.8 gives 80x80.
		groups[MINUTES_GROUP].width = (int)(100*scaleFactor);
		groups[MINUTES_GROUP].height = (int)(100*scaleFactor);
		groups[MINUTES_GROUP].textureIds = new int[groups[MINUTES_GROUP].spriteCount];
		groups[MINUTES_GROUP].textureIds[0] = R.drawable.minutes_1;
		groups[MINUTES_GROUP].textureIds[1] = R.drawable.minutes_2;
		groups[MINUTES_GROUP].textureIds[2] = R.drawable.minutes_3;
		groups[MINUTES_GROUP].textureIds[3] = R.drawable.minutes_4;
		groups[MINUTES_GROUP].textureIds[4] = R.drawable.minutes_5;
		groups[MINUTES_GROUP].textureIds[5] = R.drawable.minutes_6;
		groups[MINUTES_GROUP].textureIds[6] = R.drawable.minutes_7;
		groups[MINUTES_GROUP].textureIds[7] = R.drawable.minutes_8;
		groups[MINUTES_GROUP].textureIds[8] = R.drawable.minutes_9;
		groups[MINUTES_GROUP].textureIds[9] = R.drawable.minutes_10;
		groups[MINUTES_GROUP].textureIds[10] = R.drawable.minutes_11;
		groups[MINUTES_GROUP].textureIds[11] = R.drawable.minutes_12;
		groups[MINUTES_GROUP].textureIds[12] = R.drawable.minutes_13;
		groups[MINUTES_GROUP].textureIds[13] = R.drawable.minutes_14;
		groups[MINUTES_GROUP].textureIds[14] = R.drawable.minutes_15;
		groups[MINUTES_GROUP].textureIds[15] = R.drawable.minutes_16;
		groups[MINUTES_GROUP].textureIds[16] = R.drawable.minutes_17;
		groups[MINUTES_GROUP].textureIds[17] = R.drawable.minutes_18;
		groups[MINUTES_GROUP].textureIds[18] = R.drawable.minutes_19;
		groups[MINUTES_GROUP].textureIds[19] = R.drawable.minutes_20;
		groups[MINUTES_GROUP].sprites = new TexturedQuad[groups[MINUTES_GROUP].spriteCount];
		for (int i=0; i<groups[MINUTES_GROUP].spriteCount;++i) {
			groups[MINUTES_GROUP].sprites[i] = new TexturedQuad(groups[MINUTES_GROUP].width, groups[MINUTES_GROUP].height);
		}
		groups[MINUTES_GROUP].scaleX = 1.0f;
		groups[MINUTES_GROUP].scaleY = 1.0f;
		groups[MINUTES_GROUP].alpha = 1.0f;
		
		
		// BONUS_COUNT_GROUP
		groups[BONUS_COUNT_GROUP] = new SpriteGroup(this);
		// Same scaled 100-unit square as MINUTES, but with 18 frames: bonus_count_1..18 at indexes
		// 0..17.
		groups[BONUS_COUNT_GROUP].spriteCount = 18;
		groups[BONUS_COUNT_GROUP].width = (int)(100*scaleFactor);
		groups[BONUS_COUNT_GROUP].height = (int)(100*scaleFactor);
		groups[BONUS_COUNT_GROUP].textureIds = new int[groups[BONUS_COUNT_GROUP].spriteCount];
		groups[BONUS_COUNT_GROUP].textureIds[0] = R.drawable.bonus_count_1;
		groups[BONUS_COUNT_GROUP].textureIds[1] = R.drawable.bonus_count_2;
		groups[BONUS_COUNT_GROUP].textureIds[2] = R.drawable.bonus_count_3;
		groups[BONUS_COUNT_GROUP].textureIds[3] = R.drawable.bonus_count_4;
		groups[BONUS_COUNT_GROUP].textureIds[4] = R.drawable.bonus_count_5;
		groups[BONUS_COUNT_GROUP].textureIds[5] = R.drawable.bonus_count_6;
		groups[BONUS_COUNT_GROUP].textureIds[6] = R.drawable.bonus_count_7;
		groups[BONUS_COUNT_GROUP].textureIds[7] = R.drawable.bonus_count_8;
		groups[BONUS_COUNT_GROUP].textureIds[8] = R.drawable.bonus_count_9;
		groups[BONUS_COUNT_GROUP].textureIds[9] = R.drawable.bonus_count_10;
		groups[BONUS_COUNT_GROUP].textureIds[10] = R.drawable.bonus_count_11;
		groups[BONUS_COUNT_GROUP].textureIds[11] = R.drawable.bonus_count_12;
		groups[BONUS_COUNT_GROUP].textureIds[12] = R.drawable.bonus_count_13;
		groups[BONUS_COUNT_GROUP].textureIds[13] = R.drawable.bonus_count_14;
		groups[BONUS_COUNT_GROUP].textureIds[14] = R.drawable.bonus_count_15;
		groups[BONUS_COUNT_GROUP].textureIds[15] = R.drawable.bonus_count_16;
		groups[BONUS_COUNT_GROUP].textureIds[16] = R.drawable.bonus_count_17;
		groups[BONUS_COUNT_GROUP].textureIds[17] = R.drawable.bonus_count_18;
		groups[BONUS_COUNT_GROUP].sprites = new TexturedQuad[groups[BONUS_COUNT_GROUP].spriteCount];
		for (int i=0; i<groups[BONUS_COUNT_GROUP].spriteCount;++i) {
			groups[BONUS_COUNT_GROUP].sprites[i] = new TexturedQuad(groups[BONUS_COUNT_GROUP].width, groups[BONUS_COUNT_GROUP].height);
		}
		groups[BONUS_COUNT_GROUP].scaleX = 1.0f;
		groups[BONUS_COUNT_GROUP].scaleY = 1.0f;
		groups[BONUS_COUNT_GROUP].alpha = 1.0f;
		
		

		
		// QUESTION_MARK_GROUP
		groups[QUESTION_MARK_GROUP] = new SpriteGroup(this);
		// Fifteen sprites. With scaleFactor 1.0 the quads are 90x120, and with 0.6 they are 54x72.
		groups[QUESTION_MARK_GROUP].spriteCount = 15;
		groups[QUESTION_MARK_GROUP].width = (int)(90*scaleFactor);
		groups[QUESTION_MARK_GROUP].height = (int)(120*scaleFactor);
		groups[QUESTION_MARK_GROUP].textureIds = new int[groups[QUESTION_MARK_GROUP].spriteCount];
		groups[QUESTION_MARK_GROUP].textureIds[0] = R.drawable.question_mark_1;
		groups[QUESTION_MARK_GROUP].textureIds[1] = R.drawable.question_mark_2;
		groups[QUESTION_MARK_GROUP].textureIds[2] = R.drawable.question_mark_3;
		groups[QUESTION_MARK_GROUP].textureIds[3] = R.drawable.question_mark_4;
		groups[QUESTION_MARK_GROUP].textureIds[4] = R.drawable.question_mark_5;
		groups[QUESTION_MARK_GROUP].textureIds[5] = R.drawable.question_mark_6;
		groups[QUESTION_MARK_GROUP].textureIds[6] = R.drawable.question_mark_7;
		groups[QUESTION_MARK_GROUP].textureIds[7] = R.drawable.question_mark_8;
		groups[QUESTION_MARK_GROUP].textureIds[8] = R.drawable.question_mark_9;
		groups[QUESTION_MARK_GROUP].textureIds[9] = R.drawable.question_mark_10;
		groups[QUESTION_MARK_GROUP].textureIds[10] = R.drawable.question_mark_11;
		groups[QUESTION_MARK_GROUP].textureIds[11] = R.drawable.question_mark_12;
		groups[QUESTION_MARK_GROUP].textureIds[12] = R.drawable.question_mark_13;
		groups[QUESTION_MARK_GROUP].textureIds[13] = R.drawable.question_mark_14;
		groups[QUESTION_MARK_GROUP].textureIds[14] = R.drawable.question_mark_15;
		groups[QUESTION_MARK_GROUP].sprites = new TexturedQuad[groups[QUESTION_MARK_GROUP].spriteCount];
		for (int i=0; i<groups[QUESTION_MARK_GROUP].spriteCount;++i) {
			groups[QUESTION_MARK_GROUP].sprites[i] = new TexturedQuad(groups[QUESTION_MARK_GROUP].width, groups[QUESTION_MARK_GROUP].height);
		}
		groups[QUESTION_MARK_GROUP].scaleX = 1.0f;
		groups[QUESTION_MARK_GROUP].scaleY = 1.0f;
		groups[QUESTION_MARK_GROUP].alpha = 1.0f;
		
		
		// BONUS_MINUTES_GROUP
		groups[BONUS_MINUTES_GROUP] = new SpriteGroup(this);
		// The largest scaled group. At scaleFactor 1.5 width is 645 and height 384. At 0.3,
		// 430*0.3 = 129 and 256*0.3 = 76.8, which truncates to 76.
		groups[BONUS_MINUTES_GROUP].spriteCount = 19;
		groups[BONUS_MINUTES_GROUP].width = (int)(430*scaleFactor);
		groups[BONUS_MINUTES_GROUP].height = (int)(256*scaleFactor);
		groups[BONUS_MINUTES_GROUP].textureIds = new int[groups[BONUS_MINUTES_GROUP].spriteCount];
		// Nineteen ids, bonus_minutes_1..19 at indexes 0..18. This is one of the groups not
		// enabled by buildLayout.
		groups[BONUS_MINUTES_GROUP].textureIds[0] = R.drawable.bonus_minutes_1;
		groups[BONUS_MINUTES_GROUP].textureIds[1] = R.drawable.bonus_minutes_2;
		groups[BONUS_MINUTES_GROUP].textureIds[2] = R.drawable.bonus_minutes_3;
		groups[BONUS_MINUTES_GROUP].textureIds[3] = R.drawable.bonus_minutes_4;
		groups[BONUS_MINUTES_GROUP].textureIds[4] = R.drawable.bonus_minutes_5;
		groups[BONUS_MINUTES_GROUP].textureIds[5] = R.drawable.bonus_minutes_6;
		groups[BONUS_MINUTES_GROUP].textureIds[6] = R.drawable.bonus_minutes_7;
		groups[BONUS_MINUTES_GROUP].textureIds[7] = R.drawable.bonus_minutes_8;
		groups[BONUS_MINUTES_GROUP].textureIds[8] = R.drawable.bonus_minutes_9;
		groups[BONUS_MINUTES_GROUP].textureIds[9] = R.drawable.bonus_minutes_10;
		groups[BONUS_MINUTES_GROUP].textureIds[10] = R.drawable.bonus_minutes_11;
		groups[BONUS_MINUTES_GROUP].textureIds[11] = R.drawable.bonus_minutes_12;
		groups[BONUS_MINUTES_GROUP].textureIds[12] = R.drawable.bonus_minutes_13;
		groups[BONUS_MINUTES_GROUP].textureIds[13] = R.drawable.bonus_minutes_14;
		groups[BONUS_MINUTES_GROUP].textureIds[14] = R.drawable.bonus_minutes_15;
		groups[BONUS_MINUTES_GROUP].textureIds[15] = R.drawable.bonus_minutes_16;
		groups[BONUS_MINUTES_GROUP].textureIds[16] = R.drawable.bonus_minutes_17;
		groups[BONUS_MINUTES_GROUP].textureIds[17] = R.drawable.bonus_minutes_18;
		groups[BONUS_MINUTES_GROUP].textureIds[18] = R.drawable.bonus_minutes_19;
		groups[BONUS_MINUTES_GROUP].sprites = new TexturedQuad[groups[BONUS_MINUTES_GROUP].spriteCount];
		for (int i=0; i<groups[BONUS_MINUTES_GROUP].spriteCount;++i) {
			groups[BONUS_MINUTES_GROUP].sprites[i] = new TexturedQuad(groups[BONUS_MINUTES_GROUP].width, groups[BONUS_MINUTES_GROUP].height);
		}
		groups[BONUS_MINUTES_GROUP].scaleX = 1.0f;
		groups[BONUS_MINUTES_GROUP].scaleY = 1.0f;
		groups[BONUS_MINUTES_GROUP].alpha = 1.0f;


		// PIT_DIGITS_GROUP
		groups[PIT_DIGITS_GROUP] = new SpriteGroup(this);
		// Groups are created in a different order from their index values, for example index 26
		// before index 10. Order does not matter because each block writes only its own slot.
		// Every slot 0..27 is assigned somewhere in this method, so the loops never meet a null
		// group.
		groups[PIT_DIGITS_GROUP].spriteCount = 16;
		// Base 26x64, the same base size used by PIT_BAR_DIGITS and FUEL_GAUGE_NEEDLE. All three
		// get identical quad sizes for any scaleFactor, for example 39x96 at 1.5.
		groups[PIT_DIGITS_GROUP].width = (int)(26*scaleFactor);
		groups[PIT_DIGITS_GROUP].height = (int)(64*scaleFactor);
		groups[PIT_DIGITS_GROUP].textureIds = new int[groups[PIT_DIGITS_GROUP].spriteCount];
		// Sixteen ids, vertpos_num_1..16, with index j holding vertpos_num_(j+1).
		groups[PIT_DIGITS_GROUP].textureIds[0] = R.drawable.vertpos_num_1;
		groups[PIT_DIGITS_GROUP].textureIds[1] = R.drawable.vertpos_num_2;
		groups[PIT_DIGITS_GROUP].textureIds[2] = R.drawable.vertpos_num_3;
		groups[PIT_DIGITS_GROUP].textureIds[3] = R.drawable.vertpos_num_4;
		groups[PIT_DIGITS_GROUP].textureIds[4] = R.drawable.vertpos_num_5;
		groups[PIT_DIGITS_GROUP].textureIds[5] = R.drawable.vertpos_num_6;
		groups[PIT_DIGITS_GROUP].textureIds[6] = R.drawable.vertpos_num_7;
		groups[PIT_DIGITS_GROUP].textureIds[7] = R.drawable.vertpos_num_8;
		groups[PIT_DIGITS_GROUP].textureIds[8] = R.drawable.vertpos_num_9;
		groups[PIT_DIGITS_GROUP].textureIds[9] = R.drawable.vertpos_num_10;
		groups[PIT_DIGITS_GROUP].textureIds[10] = R.drawable.vertpos_num_11;
		groups[PIT_DIGITS_GROUP].textureIds[11] = R.drawable.vertpos_num_12;
		groups[PIT_DIGITS_GROUP].textureIds[12] = R.drawable.vertpos_num_13;
		groups[PIT_DIGITS_GROUP].textureIds[13] = R.drawable.vertpos_num_14;
		groups[PIT_DIGITS_GROUP].textureIds[14] = R.drawable.vertpos_num_15;
		groups[PIT_DIGITS_GROUP].textureIds[15] = R.drawable.vertpos_num_16;
		groups[PIT_DIGITS_GROUP].sprites = new TexturedQuad[groups[PIT_DIGITS_GROUP].spriteCount];
		for (int i=0; i<groups[PIT_DIGITS_GROUP].spriteCount;++i) {
			groups[PIT_DIGITS_GROUP].sprites[i] = new TexturedQuad(groups[PIT_DIGITS_GROUP].width, groups[PIT_DIGITS_GROUP].height);
		}
		groups[PIT_DIGITS_GROUP].scaleX = 1.0f;
		groups[PIT_DIGITS_GROUP].scaleY = 1.0f;
		groups[PIT_DIGITS_GROUP].alpha = 1.0f;
		
		// PIT_BAR_DIGITS_GROUP
		groups[PIT_BAR_DIGITS_GROUP] = new SpriteGroup(this);
		// Seventeen sprites, one more than PIT_DIGITS, with the same scaled 26x64 quad size.
		groups[PIT_BAR_DIGITS_GROUP].spriteCount = 17;
		groups[PIT_BAR_DIGITS_GROUP].width = (int)(26*scaleFactor);
		groups[PIT_BAR_DIGITS_GROUP].height = (int)(64*scaleFactor);		
		groups[PIT_BAR_DIGITS_GROUP].textureIds = new int[groups[PIT_BAR_DIGITS_GROUP].spriteCount];
		// Uses the app_vertpos_num series 1..17, with index j holding app_vertpos_num_(j+1). Index
		// 16 is the frame that PIT_DIGITS does not have.
		groups[PIT_BAR_DIGITS_GROUP].textureIds[0] = R.drawable.app_vertpos_num_1;
		groups[PIT_BAR_DIGITS_GROUP].textureIds[1] = R.drawable.app_vertpos_num_2;
		groups[PIT_BAR_DIGITS_GROUP].textureIds[2] = R.drawable.app_vertpos_num_3;
		groups[PIT_BAR_DIGITS_GROUP].textureIds[3] = R.drawable.app_vertpos_num_4;
		groups[PIT_BAR_DIGITS_GROUP].textureIds[4] = R.drawable.app_vertpos_num_5;
		groups[PIT_BAR_DIGITS_GROUP].textureIds[5] = R.drawable.app_vertpos_num_6;
		groups[PIT_BAR_DIGITS_GROUP].textureIds[6] = R.drawable.app_vertpos_num_7;
		groups[PIT_BAR_DIGITS_GROUP].textureIds[7] = R.drawable.app_vertpos_num_8;
		groups[PIT_BAR_DIGITS_GROUP].textureIds[8] = R.drawable.app_vertpos_num_9;
		groups[PIT_BAR_DIGITS_GROUP].textureIds[9] = R.drawable.app_vertpos_num_10;
		groups[PIT_BAR_DIGITS_GROUP].textureIds[10] = R.drawable.app_vertpos_num_11;
		groups[PIT_BAR_DIGITS_GROUP].textureIds[11] = R.drawable.app_vertpos_num_12;
		groups[PIT_BAR_DIGITS_GROUP].textureIds[12] = R.drawable.app_vertpos_num_13;
		groups[PIT_BAR_DIGITS_GROUP].textureIds[13] = R.drawable.app_vertpos_num_14;
		groups[PIT_BAR_DIGITS_GROUP].textureIds[14] = R.drawable.app_vertpos_num_15;
		groups[PIT_BAR_DIGITS_GROUP].textureIds[15] = R.drawable.app_vertpos_num_16;
		groups[PIT_BAR_DIGITS_GROUP].textureIds[16] = R.drawable.app_vertpos_num_17;
		groups[PIT_BAR_DIGITS_GROUP].sprites = new TexturedQuad[groups[PIT_BAR_DIGITS_GROUP].spriteCount];
		for (int i=0; i<groups[PIT_BAR_DIGITS_GROUP].spriteCount;++i) {
			groups[PIT_BAR_DIGITS_GROUP].sprites[i] = new TexturedQuad(groups[PIT_BAR_DIGITS_GROUP].width, groups[PIT_BAR_DIGITS_GROUP].height);
		}
		groups[PIT_BAR_DIGITS_GROUP].scaleX = 1.0f;
		groups[PIT_BAR_DIGITS_GROUP].scaleY = 1.0f;
		groups[PIT_BAR_DIGITS_GROUP].alpha = 1.0f;
		
		// BLACK_FLAG_GROUP
		groups[BLACK_FLAG_GROUP] = new SpriteGroup(this);
		// Eighteen slots, wide and short. scaleFactor 1.0 gives 350x46, and 2.0 gives 700x92.
		groups[BLACK_FLAG_GROUP].spriteCount = 18;
		groups[BLACK_FLAG_GROUP].width = (int)(350*scaleFactor);
		groups[BLACK_FLAG_GROUP].height = (int)(46*scaleFactor);
		groups[BLACK_FLAG_GROUP].textureIds = new int[groups[BLACK_FLAG_GROUP].spriteCount];
		// Six resources repeat three times across the eighteen slots, so index j holds
		// black_flag_(j % 6 + 1). For example, index 13 gives 13 % 6 = 1, which is black_flag_2.
		// Each repeat still gets its own TexturedQuad and its own loadTexture call.
		groups[BLACK_FLAG_GROUP].textureIds[0] = R.drawable.black_flag_1;
		groups[BLACK_FLAG_GROUP].textureIds[1] = R.drawable.black_flag_2;
		groups[BLACK_FLAG_GROUP].textureIds[2] = R.drawable.black_flag_3;
		groups[BLACK_FLAG_GROUP].textureIds[3] = R.drawable.black_flag_4;
		groups[BLACK_FLAG_GROUP].textureIds[4] = R.drawable.black_flag_5;
		groups[BLACK_FLAG_GROUP].textureIds[5] = R.drawable.black_flag_6;
		groups[BLACK_FLAG_GROUP].textureIds[6] = R.drawable.black_flag_1;
		groups[BLACK_FLAG_GROUP].textureIds[7] = R.drawable.black_flag_2;
		groups[BLACK_FLAG_GROUP].textureIds[8] = R.drawable.black_flag_3;
		groups[BLACK_FLAG_GROUP].textureIds[9] = R.drawable.black_flag_4;
		groups[BLACK_FLAG_GROUP].textureIds[10] = R.drawable.black_flag_5;
		groups[BLACK_FLAG_GROUP].textureIds[11] = R.drawable.black_flag_6;
		groups[BLACK_FLAG_GROUP].textureIds[12] = R.drawable.black_flag_1;
		groups[BLACK_FLAG_GROUP].textureIds[13] = R.drawable.black_flag_2;
		groups[BLACK_FLAG_GROUP].textureIds[14] = R.drawable.black_flag_3;
		groups[BLACK_FLAG_GROUP].textureIds[15] = R.drawable.black_flag_4;
		groups[BLACK_FLAG_GROUP].textureIds[16] = R.drawable.black_flag_5;
		groups[BLACK_FLAG_GROUP].textureIds[17] = R.drawable.black_flag_6;
		groups[BLACK_FLAG_GROUP].sprites = new TexturedQuad[groups[BLACK_FLAG_GROUP].spriteCount];
		for (int i=0; i<groups[BLACK_FLAG_GROUP].spriteCount;++i) {
			groups[BLACK_FLAG_GROUP].sprites[i] = new TexturedQuad(groups[BLACK_FLAG_GROUP].width, groups[BLACK_FLAG_GROUP].height);
		}
		groups[BLACK_FLAG_GROUP].scaleX = 1.0f;
		groups[BLACK_FLAG_GROUP].scaleY = 1.0f;
		groups[BLACK_FLAG_GROUP].alpha = 1.0f;
		
		// RP_ICON_GROUP
		groups[RP_ICON_GROUP] = new SpriteGroup(this);
		// Seventeen sprites sized 28x46 before scaling.
		groups[RP_ICON_GROUP].spriteCount = 17;
		groups[RP_ICON_GROUP].width = (int)(28*scaleFactor);
		groups[RP_ICON_GROUP].height = (int)(46*scaleFactor);		
		groups[RP_ICON_GROUP].textureIds = new int[groups[RP_ICON_GROUP].spriteCount];
		// Despite the group constant's name, the ids are the rp_or_lap_icon series 1..17, with
		// index j holding rp_or_lap_icon_(j+1).
		groups[RP_ICON_GROUP].textureIds[0] = R.drawable.rp_or_lap_icon_1;
		groups[RP_ICON_GROUP].textureIds[1] = R.drawable.rp_or_lap_icon_2;
		groups[RP_ICON_GROUP].textureIds[2] = R.drawable.rp_or_lap_icon_3;
		groups[RP_ICON_GROUP].textureIds[3] = R.drawable.rp_or_lap_icon_4;
		groups[RP_ICON_GROUP].textureIds[4] = R.drawable.rp_or_lap_icon_5;
		groups[RP_ICON_GROUP].textureIds[5] = R.drawable.rp_or_lap_icon_6;
		groups[RP_ICON_GROUP].textureIds[6] = R.drawable.rp_or_lap_icon_7;
		groups[RP_ICON_GROUP].textureIds[7] = R.drawable.rp_or_lap_icon_8;
		groups[RP_ICON_GROUP].textureIds[8] = R.drawable.rp_or_lap_icon_9;
		groups[RP_ICON_GROUP].textureIds[9] = R.drawable.rp_or_lap_icon_10;
		groups[RP_ICON_GROUP].textureIds[10] = R.drawable.rp_or_lap_icon_11;
		groups[RP_ICON_GROUP].textureIds[11] = R.drawable.rp_or_lap_icon_12;
		groups[RP_ICON_GROUP].textureIds[12] = R.drawable.rp_or_lap_icon_13;
		groups[RP_ICON_GROUP].textureIds[13] = R.drawable.rp_or_lap_icon_14;
		groups[RP_ICON_GROUP].textureIds[14] = R.drawable.rp_or_lap_icon_15;
		groups[RP_ICON_GROUP].textureIds[15] = R.drawable.rp_or_lap_icon_16;
		groups[RP_ICON_GROUP].textureIds[16] = R.drawable.rp_or_lap_icon_17;
		groups[RP_ICON_GROUP].sprites = new TexturedQuad[groups[RP_ICON_GROUP].spriteCount];
		for (int i=0; i<groups[RP_ICON_GROUP].spriteCount;++i) {
			groups[RP_ICON_GROUP].sprites[i] = new TexturedQuad(groups[RP_ICON_GROUP].width, groups[RP_ICON_GROUP].height);
		}
		groups[RP_ICON_GROUP].scaleX = 1.0f;
		groups[RP_ICON_GROUP].scaleY = 1.0f;
		groups[RP_ICON_GROUP].alpha = 1.0f;
		
		// RP_OR_LAP_GROUP
		groups[RP_OR_LAP_GROUP] = new SpriteGroup(this);
		// Eighteen sprites, 54x44 before scaling. At scaleFactor 0.5 that is 27x22.
		groups[RP_OR_LAP_GROUP].spriteCount = 18;
		groups[RP_OR_LAP_GROUP].width = (int)(54*scaleFactor);
		groups[RP_OR_LAP_GROUP].height = (int)(44*scaleFactor);
		groups[RP_OR_LAP_GROUP].textureIds = new int[groups[RP_OR_LAP_GROUP].spriteCount];
		// Index j holds rp_or_lap_num_(j+1), running from 1 to 18.
		groups[RP_OR_LAP_GROUP].textureIds[0] = R.drawable.rp_or_lap_num_1;
		groups[RP_OR_LAP_GROUP].textureIds[1] = R.drawable.rp_or_lap_num_2;
		groups[RP_OR_LAP_GROUP].textureIds[2] = R.drawable.rp_or_lap_num_3;
		groups[RP_OR_LAP_GROUP].textureIds[3] = R.drawable.rp_or_lap_num_4;
		groups[RP_OR_LAP_GROUP].textureIds[4] = R.drawable.rp_or_lap_num_5;
		groups[RP_OR_LAP_GROUP].textureIds[5] = R.drawable.rp_or_lap_num_6;
		groups[RP_OR_LAP_GROUP].textureIds[6] = R.drawable.rp_or_lap_num_7;
		groups[RP_OR_LAP_GROUP].textureIds[7] = R.drawable.rp_or_lap_num_8;
		groups[RP_OR_LAP_GROUP].textureIds[8] = R.drawable.rp_or_lap_num_9;
		groups[RP_OR_LAP_GROUP].textureIds[9] = R.drawable.rp_or_lap_num_10;
		groups[RP_OR_LAP_GROUP].textureIds[10] = R.drawable.rp_or_lap_num_11;
		groups[RP_OR_LAP_GROUP].textureIds[11] = R.drawable.rp_or_lap_num_12;
		groups[RP_OR_LAP_GROUP].textureIds[12] = R.drawable.rp_or_lap_num_13;
		groups[RP_OR_LAP_GROUP].textureIds[13] = R.drawable.rp_or_lap_num_14;
		groups[RP_OR_LAP_GROUP].textureIds[14] = R.drawable.rp_or_lap_num_15;
		groups[RP_OR_LAP_GROUP].textureIds[15] = R.drawable.rp_or_lap_num_16;
		groups[RP_OR_LAP_GROUP].textureIds[16] = R.drawable.rp_or_lap_num_17;
		groups[RP_OR_LAP_GROUP].textureIds[17] = R.drawable.rp_or_lap_num_18;
		groups[RP_OR_LAP_GROUP].sprites = new TexturedQuad[groups[RP_OR_LAP_GROUP].spriteCount];
		for (int i=0; i<groups[RP_OR_LAP_GROUP].spriteCount;++i) {
			groups[RP_OR_LAP_GROUP].sprites[i] = new TexturedQuad(groups[RP_OR_LAP_GROUP].width, groups[RP_OR_LAP_GROUP].height);
		}
		groups[RP_OR_LAP_GROUP].scaleX = 1.0f;
		groups[RP_OR_LAP_GROUP].scaleY = 1.0f;
		groups[RP_OR_LAP_GROUP].alpha = 1.0f;
		
		// The boost gauge group: eighteen narrow 18x70 quads before scaling. This block and the
		// ones after it carry no heading comment but follow the same creation order as the
		// labelled blocks.
		groups[BOOST_GROUP] = new SpriteGroup(this);
		groups[BOOST_GROUP].spriteCount = 18;
		groups[BOOST_GROUP].width = (int)(18*scaleFactor);
		groups[BOOST_GROUP].height = (int)(70*scaleFactor);
		groups[BOOST_GROUP].textureIds = new int[groups[BOOST_GROUP].spriteCount];
		// Index j holds boost_gauge_(j+1), running from 1 to 18.
		groups[BOOST_GROUP].textureIds[0] =  R.drawable.boost_gauge_1;
		groups[BOOST_GROUP].textureIds[1] =  R.drawable.boost_gauge_2;
		groups[BOOST_GROUP].textureIds[2] =  R.drawable.boost_gauge_3;
		groups[BOOST_GROUP].textureIds[3] =  R.drawable.boost_gauge_4;
		groups[BOOST_GROUP].textureIds[4] =  R.drawable.boost_gauge_5;
		groups[BOOST_GROUP].textureIds[5] =  R.drawable.boost_gauge_6;
		groups[BOOST_GROUP].textureIds[6] =  R.drawable.boost_gauge_7;
		groups[BOOST_GROUP].textureIds[7] =  R.drawable.boost_gauge_8;
		groups[BOOST_GROUP].textureIds[8] =  R.drawable.boost_gauge_9;
		groups[BOOST_GROUP].textureIds[9] =  R.drawable.boost_gauge_10;
		groups[BOOST_GROUP].textureIds[10] =  R.drawable.boost_gauge_11;
		groups[BOOST_GROUP].textureIds[11] =  R.drawable.boost_gauge_12;
		groups[BOOST_GROUP].textureIds[12] =  R.drawable.boost_gauge_13;
		groups[BOOST_GROUP].textureIds[13] =  R.drawable.boost_gauge_14;
		groups[BOOST_GROUP].textureIds[14] =  R.drawable.boost_gauge_15;
		groups[BOOST_GROUP].textureIds[15] =  R.drawable.boost_gauge_16;
		groups[BOOST_GROUP].textureIds[16] =  R.drawable.boost_gauge_17;
		groups[BOOST_GROUP].textureIds[17] =  R.drawable.boost_gauge_18;
		groups[BOOST_GROUP].sprites = new TexturedQuad[groups[BOOST_GROUP].spriteCount];
		for(int i=0;i<groups[BOOST_GROUP].spriteCount;++i){
			groups[BOOST_GROUP].sprites[i] = new TexturedQuad(groups[BOOST_GROUP].width,groups[BOOST_GROUP].height );
		}
		groups[BOOST_GROUP].scaleX=1.0f;
		groups[BOOST_GROUP].scaleY=1.0f;
		groups[BOOST_GROUP].alpha=1.0f;
		
		
		// Eighteen sprites sized 26x50 before scaling. The constant's name and the resource series
		// below differ: the ids come from the lap_count_text_or_cursor_text set.
		groups[PIT_LABELS_GROUP] = new SpriteGroup(this);
		groups[PIT_LABELS_GROUP].spriteCount = 18;
		groups[PIT_LABELS_GROUP].width = (int)(26*scaleFactor);
		groups[PIT_LABELS_GROUP].height = (int)(50*scaleFactor);
		groups[PIT_LABELS_GROUP].textureIds = new int[groups[PIT_LABELS_GROUP].spriteCount];
		// Index j holds lap_count_text_or_cursor_text_(j+1), running from 1 to 18.
		groups[PIT_LABELS_GROUP].textureIds[0] =  R.drawable.lap_count_text_or_cursor_text_1;
		groups[PIT_LABELS_GROUP].textureIds[1] =  R.drawable.lap_count_text_or_cursor_text_2;
		groups[PIT_LABELS_GROUP].textureIds[2] =  R.drawable.lap_count_text_or_cursor_text_3;
		groups[PIT_LABELS_GROUP].textureIds[3] =  R.drawable.lap_count_text_or_cursor_text_4;
		groups[PIT_LABELS_GROUP].textureIds[4] =  R.drawable.lap_count_text_or_cursor_text_5;
		groups[PIT_LABELS_GROUP].textureIds[5] =  R.drawable.lap_count_text_or_cursor_text_6;
		groups[PIT_LABELS_GROUP].textureIds[6] =  R.drawable.lap_count_text_or_cursor_text_7;
		groups[PIT_LABELS_GROUP].textureIds[7] =  R.drawable.lap_count_text_or_cursor_text_8;
		groups[PIT_LABELS_GROUP].textureIds[8] =  R.drawable.lap_count_text_or_cursor_text_9;
		groups[PIT_LABELS_GROUP].textureIds[9] =  R.drawable.lap_count_text_or_cursor_text_10;
		groups[PIT_LABELS_GROUP].textureIds[10] =  R.drawable.lap_count_text_or_cursor_text_11;
		groups[PIT_LABELS_GROUP].textureIds[11] =  R.drawable.lap_count_text_or_cursor_text_12;
		groups[PIT_LABELS_GROUP].textureIds[12] =  R.drawable.lap_count_text_or_cursor_text_13;
		groups[PIT_LABELS_GROUP].textureIds[13] =  R.drawable.lap_count_text_or_cursor_text_14;
		groups[PIT_LABELS_GROUP].textureIds[14] =  R.drawable.lap_count_text_or_cursor_text_15;
		groups[PIT_LABELS_GROUP].textureIds[15] =  R.drawable.lap_count_text_or_cursor_text_16;
		groups[PIT_LABELS_GROUP].textureIds[16] =  R.drawable.lap_count_text_or_cursor_text_17;
		groups[PIT_LABELS_GROUP].textureIds[17] =  R.drawable.lap_count_text_or_cursor_text_18;
		groups[PIT_LABELS_GROUP].sprites = new TexturedQuad[groups[PIT_LABELS_GROUP].spriteCount];
		for(int i=0;i<groups[PIT_LABELS_GROUP].spriteCount;++i){
			groups[PIT_LABELS_GROUP].sprites[i] = new TexturedQuad(groups[PIT_LABELS_GROUP].width,groups[PIT_LABELS_GROUP].height );
		}
		groups[PIT_LABELS_GROUP].scaleX=1.0f;
		groups[PIT_LABELS_GROUP].scaleY=1.0f;
		groups[PIT_LABELS_GROUP].alpha=1.0f;
		

		// Eighteen 28x48 quads before scaling. The same count as PIT_LABELS, so index j here lines
		// up with index j there.
		groups[PIT_BAR_LABELS_GROUP] = new SpriteGroup(this);
		groups[PIT_BAR_LABELS_GROUP].spriteCount = 18;
		groups[PIT_BAR_LABELS_GROUP].width = (int)(28*scaleFactor);
		groups[PIT_BAR_LABELS_GROUP].height = (int)(48*scaleFactor);
		groups[PIT_BAR_LABELS_GROUP].textureIds = new int[groups[PIT_BAR_LABELS_GROUP].spriteCount];
		// Index j holds lap_count_highlight_or_cursor_highlight_(j+1). These pair one to one with
		// the lap_count_text_or_cursor_text ids in PIT_LABELS.
		groups[PIT_BAR_LABELS_GROUP].textureIds[0] =  R.drawable.lap_count_highlight_or_cursor_highlight_1;
		groups[PIT_BAR_LABELS_GROUP].textureIds[1] =  R.drawable.lap_count_highlight_or_cursor_highlight_2;
		groups[PIT_BAR_LABELS_GROUP].textureIds[2] =  R.drawable.lap_count_highlight_or_cursor_highlight_3;
		groups[PIT_BAR_LABELS_GROUP].textureIds[3] =  R.drawable.lap_count_highlight_or_cursor_highlight_4;
		groups[PIT_BAR_LABELS_GROUP].textureIds[4] =  R.drawable.lap_count_highlight_or_cursor_highlight_5;
		groups[PIT_BAR_LABELS_GROUP].textureIds[5] =  R.drawable.lap_count_highlight_or_cursor_highlight_6;
		groups[PIT_BAR_LABELS_GROUP].textureIds[6] =  R.drawable.lap_count_highlight_or_cursor_highlight_7;
		groups[PIT_BAR_LABELS_GROUP].textureIds[7] =  R.drawable.lap_count_highlight_or_cursor_highlight_8;
		groups[PIT_BAR_LABELS_GROUP].textureIds[8] =  R.drawable.lap_count_highlight_or_cursor_highlight_9;
		groups[PIT_BAR_LABELS_GROUP].textureIds[9] =  R.drawable.lap_count_highlight_or_cursor_highlight_10;
		groups[PIT_BAR_LABELS_GROUP].textureIds[10] =  R.drawable.lap_count_highlight_or_cursor_highlight_11;
		groups[PIT_BAR_LABELS_GROUP].textureIds[11] =  R.drawable.lap_count_highlight_or_cursor_highlight_12;
		groups[PIT_BAR_LABELS_GROUP].textureIds[12] =  R.drawable.lap_count_highlight_or_cursor_highlight_13;
		groups[PIT_BAR_LABELS_GROUP].textureIds[13] =  R.drawable.lap_count_highlight_or_cursor_highlight_14;
		groups[PIT_BAR_LABELS_GROUP].textureIds[14] =  R.drawable.lap_count_highlight_or_cursor_highlight_15;
		groups[PIT_BAR_LABELS_GROUP].textureIds[15] =  R.drawable.lap_count_highlight_or_cursor_highlight_16;
		groups[PIT_BAR_LABELS_GROUP].textureIds[16] =  R.drawable.lap_count_highlight_or_cursor_highlight_17;
		groups[PIT_BAR_LABELS_GROUP].textureIds[17] =  R.drawable.lap_count_highlight_or_cursor_highlight_18;
		groups[PIT_BAR_LABELS_GROUP].sprites = new TexturedQuad[groups[PIT_BAR_LABELS_GROUP].spriteCount];
		for(int i=0;i<groups[PIT_BAR_LABELS_GROUP].spriteCount;++i){
			groups[PIT_BAR_LABELS_GROUP].sprites[i] = new TexturedQuad(groups[PIT_BAR_LABELS_GROUP].width,groups[PIT_BAR_LABELS_GROUP].height );
		}
		groups[PIT_BAR_LABELS_GROUP].scaleX=1.0f;
		groups[PIT_BAR_LABELS_GROUP].scaleY=1.0f;
		groups[PIT_BAR_LABELS_GROUP].alpha=1.0f;
		

		// Fifteen quads sized 120x122 before scaling. At scaleFactor 0.5, height is 61 and width
		// 60.
		groups[FUEL_GAUGE_LABELS_GROUP] = new SpriteGroup(this);
		groups[FUEL_GAUGE_LABELS_GROUP].spriteCount = 15;
		groups[FUEL_GAUGE_LABELS_GROUP].width = (int)(120*scaleFactor);
		groups[FUEL_GAUGE_LABELS_GROUP].height = (int)(122*scaleFactor);
		groups[FUEL_GAUGE_LABELS_GROUP].textureIds = new int[groups[FUEL_GAUGE_LABELS_GROUP].spriteCount];
		// Index j holds fuel_gauge_labels_(j+1), running from 1 to 15.
		groups[FUEL_GAUGE_LABELS_GROUP].textureIds[0] =  R.drawable.fuel_gauge_labels_1;
		groups[FUEL_GAUGE_LABELS_GROUP].textureIds[1] =  R.drawable.fuel_gauge_labels_2;
		groups[FUEL_GAUGE_LABELS_GROUP].textureIds[2] =  R.drawable.fuel_gauge_labels_3;
		groups[FUEL_GAUGE_LABELS_GROUP].textureIds[3] =  R.drawable.fuel_gauge_labels_4;
		groups[FUEL_GAUGE_LABELS_GROUP].textureIds[4] =  R.drawable.fuel_gauge_labels_5;
		groups[FUEL_GAUGE_LABELS_GROUP].textureIds[5] =  R.drawable.fuel_gauge_labels_6;
		groups[FUEL_GAUGE_LABELS_GROUP].textureIds[6] =  R.drawable.fuel_gauge_labels_7;
		groups[FUEL_GAUGE_LABELS_GROUP].textureIds[7] =  R.drawable.fuel_gauge_labels_8;
		groups[FUEL_GAUGE_LABELS_GROUP].textureIds[8] =  R.drawable.fuel_gauge_labels_9;
		groups[FUEL_GAUGE_LABELS_GROUP].textureIds[9] =  R.drawable.fuel_gauge_labels_10;
		groups[FUEL_GAUGE_LABELS_GROUP].textureIds[10] =  R.drawable.fuel_gauge_labels_11;
		groups[FUEL_GAUGE_LABELS_GROUP].textureIds[11] =  R.drawable.fuel_gauge_labels_12;
		groups[FUEL_GAUGE_LABELS_GROUP].textureIds[12] =  R.drawable.fuel_gauge_labels_13;
		groups[FUEL_GAUGE_LABELS_GROUP].textureIds[13] =  R.drawable.fuel_gauge_labels_14;
		groups[FUEL_GAUGE_LABELS_GROUP].textureIds[14] =  R.drawable.fuel_gauge_labels_15;
		groups[FUEL_GAUGE_LABELS_GROUP].sprites = new TexturedQuad[groups[FUEL_GAUGE_LABELS_GROUP].spriteCount];
		for(int i=0;i<groups[FUEL_GAUGE_LABELS_GROUP].spriteCount;++i){
			groups[FUEL_GAUGE_LABELS_GROUP].sprites[i] = new TexturedQuad(groups[FUEL_GAUGE_LABELS_GROUP].width,groups[FUEL_GAUGE_LABELS_GROUP].height );
		}
		groups[FUEL_GAUGE_LABELS_GROUP].scaleX=1.0f;
		groups[FUEL_GAUGE_LABELS_GROUP].scaleY=1.0f;
		groups[FUEL_GAUGE_LABELS_GROUP].alpha=1.0f;
		

		// Seventeen narrow 22x54 quads before scaling. The ids below come from the tach_gauge
		// series rather than a fuel-named series.
		groups[FUEL_GAUGE_GROUP] = new SpriteGroup(this);
		groups[FUEL_GAUGE_GROUP].spriteCount = 17;
		groups[FUEL_GAUGE_GROUP].width = (int)(22*scaleFactor);
		groups[FUEL_GAUGE_GROUP].height = (int)(54*scaleFactor);
		groups[FUEL_GAUGE_GROUP].textureIds = new int[groups[FUEL_GAUGE_GROUP].spriteCount];
		// Index j holds tach_gauge_(j+1), running from 1 to 17.
		groups[FUEL_GAUGE_GROUP].textureIds[0] =  R.drawable.tach_gauge_1;
		groups[FUEL_GAUGE_GROUP].textureIds[1] =  R.drawable.tach_gauge_2;
		groups[FUEL_GAUGE_GROUP].textureIds[2] =  R.drawable.tach_gauge_3;
		groups[FUEL_GAUGE_GROUP].textureIds[3] =  R.drawable.tach_gauge_4;
		groups[FUEL_GAUGE_GROUP].textureIds[4] =  R.drawable.tach_gauge_5;
		groups[FUEL_GAUGE_GROUP].textureIds[5] =  R.drawable.tach_gauge_6;
		groups[FUEL_GAUGE_GROUP].textureIds[6] =  R.drawable.tach_gauge_7;
		groups[FUEL_GAUGE_GROUP].textureIds[7] =  R.drawable.tach_gauge_8;
		groups[FUEL_GAUGE_GROUP].textureIds[8] = R.drawable.tach_gauge_9;
		groups[FUEL_GAUGE_GROUP].textureIds[9] = R.drawable.tach_gauge_10;
		groups[FUEL_GAUGE_GROUP].textureIds[10] = R.drawable.tach_gauge_11;
		groups[FUEL_GAUGE_GROUP].textureIds[11] = R.drawable.tach_gauge_12;
		groups[FUEL_GAUGE_GROUP].textureIds[12] = R.drawable.tach_gauge_13;
		groups[FUEL_GAUGE_GROUP].textureIds[13] = R.drawable.tach_gauge_14;
		groups[FUEL_GAUGE_GROUP].textureIds[14] = R.drawable.tach_gauge_15;
		groups[FUEL_GAUGE_GROUP].textureIds[15] = R.drawable.tach_gauge_16;
		groups[FUEL_GAUGE_GROUP].textureIds[16] = R.drawable.tach_gauge_17;
		groups[FUEL_GAUGE_GROUP].sprites = new TexturedQuad[groups[FUEL_GAUGE_GROUP].spriteCount];
		for(int i=0;i<groups[FUEL_GAUGE_GROUP].spriteCount;++i){
			groups[FUEL_GAUGE_GROUP].sprites[i] = new TexturedQuad(groups[FUEL_GAUGE_GROUP].width,groups[FUEL_GAUGE_GROUP].height );
		}
		groups[FUEL_GAUGE_GROUP].scaleX=1.0f;
		groups[FUEL_GAUGE_GROUP].scaleY=1.0f;
		groups[FUEL_GAUGE_GROUP].alpha=1.0f;
		

		// Enabled by buildLayout, so its fifteen textures are loaded and drawn, unlike the other
		// fuel gauge groups at indexes 22 and 23.
		groups[FUEL_GAUGE_NEEDLE_GROUP] = new SpriteGroup(this);
		groups[FUEL_GAUGE_NEEDLE_GROUP].spriteCount = 15;
		groups[FUEL_GAUGE_NEEDLE_GROUP].width = (int)(26*scaleFactor);
		groups[FUEL_GAUGE_NEEDLE_GROUP].height = (int)(64*scaleFactor);
		groups[FUEL_GAUGE_NEEDLE_GROUP].textureIds = new int[groups[FUEL_GAUGE_NEEDLE_GROUP].spriteCount];
		// Zero-based like NUMPAD and RP: triangle_j sits at index j for j from 0 to 14. Most other
		// groups are one-based, where index j holds name_(j+1).
		groups[FUEL_GAUGE_NEEDLE_GROUP].textureIds[0] =  R.drawable.triangle_0;
		groups[FUEL_GAUGE_NEEDLE_GROUP].textureIds[1] =  R.drawable.triangle_1;
		groups[FUEL_GAUGE_NEEDLE_GROUP].textureIds[2] =  R.drawable.triangle_2;
		groups[FUEL_GAUGE_NEEDLE_GROUP].textureIds[3] =  R.drawable.triangle_3;
		groups[FUEL_GAUGE_NEEDLE_GROUP].textureIds[4] =  R.drawable.triangle_4;
		groups[FUEL_GAUGE_NEEDLE_GROUP].textureIds[5] =  R.drawable.triangle_5;
		groups[FUEL_GAUGE_NEEDLE_GROUP].textureIds[6] =  R.drawable.triangle_6;
		groups[FUEL_GAUGE_NEEDLE_GROUP].textureIds[7] =  R.drawable.triangle_7;
		groups[FUEL_GAUGE_NEEDLE_GROUP].textureIds[8] =  R.drawable.triangle_8;
		groups[FUEL_GAUGE_NEEDLE_GROUP].textureIds[9] =  R.drawable.triangle_9;
		groups[FUEL_GAUGE_NEEDLE_GROUP].textureIds[10] =  R.drawable.triangle_10;
		groups[FUEL_GAUGE_NEEDLE_GROUP].textureIds[11] =  R.drawable.triangle_11;
		groups[FUEL_GAUGE_NEEDLE_GROUP].textureIds[12] =  R.drawable.triangle_12;
		groups[FUEL_GAUGE_NEEDLE_GROUP].textureIds[13] =  R.drawable.triangle_13;
		groups[FUEL_GAUGE_NEEDLE_GROUP].textureIds[14] =  R.drawable.triangle_14;
		groups[FUEL_GAUGE_NEEDLE_GROUP].sprites = new TexturedQuad[groups[FUEL_GAUGE_NEEDLE_GROUP].spriteCount];
		for(int i=0;i<groups[FUEL_GAUGE_NEEDLE_GROUP].spriteCount;++i){
			groups[FUEL_GAUGE_NEEDLE_GROUP].sprites[i] = new TexturedQuad(groups[FUEL_GAUGE_NEEDLE_GROUP].width,groups[FUEL_GAUGE_NEEDLE_GROUP].height );
		}
		groups[FUEL_GAUGE_NEEDLE_GROUP].scaleX=1.0f;
		groups[FUEL_GAUGE_NEEDLE_GROUP].scaleY=1.0f;
		groups[FUEL_GAUGE_NEEDLE_GROUP].alpha=1.0f;
		

		groups[YOUREIN_GROUP] = new SpriteGroup(this);
		// Twenty-one sprites, the most in the table. At scaleFactor 1.0 they are 144x126.
		groups[YOUREIN_GROUP].spriteCount = 21;
		groups[YOUREIN_GROUP].width = (int)(144*scaleFactor);
		groups[YOUREIN_GROUP].height = (int)(126*scaleFactor);
		groups[YOUREIN_GROUP].textureIds = new int[groups[YOUREIN_GROUP].spriteCount];
		// Two series share this array. Indexes 0..7 hold youre_in_num_1..8, index 8 holds
		// youre_in_num_g, and indexes 9..20 hold youre_in_text_1..12. So youre_in_text_k sits at
		// index k + 8.
		groups[YOUREIN_GROUP].textureIds[0] =  R.drawable.youre_in_num_1;
		groups[YOUREIN_GROUP].textureIds[1] =  R.drawable.youre_in_num_2;
		groups[YOUREIN_GROUP].textureIds[2] =  R.drawable.youre_in_num_3;
		groups[YOUREIN_GROUP].textureIds[3] =  R.drawable.youre_in_num_4;
		groups[YOUREIN_GROUP].textureIds[4] =  R.drawable.youre_in_num_5;
		groups[YOUREIN_GROUP].textureIds[5] =  R.drawable.youre_in_num_6;
		groups[YOUREIN_GROUP].textureIds[6] =  R.drawable.youre_in_num_7;
		groups[YOUREIN_GROUP].textureIds[7] =  R.drawable.youre_in_num_8;
		groups[YOUREIN_GROUP].textureIds[8] =  R.drawable.youre_in_num_g;
		groups[YOUREIN_GROUP].textureIds[9] =  R.drawable.youre_in_text_1;
		groups[YOUREIN_GROUP].textureIds[10] =  R.drawable.youre_in_text_2;
		groups[YOUREIN_GROUP].textureIds[11] =  R.drawable.youre_in_text_3;
		groups[YOUREIN_GROUP].textureIds[12] =  R.drawable.youre_in_text_4;
		groups[YOUREIN_GROUP].textureIds[13] =  R.drawable.youre_in_text_5;
		groups[YOUREIN_GROUP].textureIds[14] =  R.drawable.youre_in_text_6;
		groups[YOUREIN_GROUP].textureIds[15] =  R.drawable.youre_in_text_7;
		groups[YOUREIN_GROUP].textureIds[16] =  R.drawable.youre_in_text_8;
		groups[YOUREIN_GROUP].textureIds[17] =  R.drawable.youre_in_text_9;
		groups[YOUREIN_GROUP].textureIds[18] =  R.drawable.youre_in_text_10;
		groups[YOUREIN_GROUP].textureIds[19] =  R.drawable.youre_in_text_11;
		groups[YOUREIN_GROUP].textureIds[20] =  R.drawable.youre_in_text_12;
		groups[YOUREIN_GROUP].sprites = new TexturedQuad[groups[YOUREIN_GROUP].spriteCount];
		for(int i=0;i<groups[YOUREIN_GROUP].spriteCount;++i){
			groups[YOUREIN_GROUP].sprites[i] = new TexturedQuad(groups[YOUREIN_GROUP].width,groups[YOUREIN_GROUP].height );
		}
		groups[YOUREIN_GROUP].scaleX=1.0f;
		groups[YOUREIN_GROUP].scaleY=1.0f;
		groups[YOUREIN_GROUP].alpha=1.0f;
		

		groups[BONUS_TEXT_GROUP] = new SpriteGroup(this);
		// Sixteen small 32x38 quads before scaling. At scaleFactor 2.0 they are 64x76.
		groups[BONUS_TEXT_GROUP].spriteCount = 16;
		groups[BONUS_TEXT_GROUP].width = (int)(32*scaleFactor);
		groups[BONUS_TEXT_GROUP].height = (int)(38*scaleFactor);
		groups[BONUS_TEXT_GROUP].textureIds = new int[groups[BONUS_TEXT_GROUP].spriteCount];
		// Index j holds bonus_mode_text_(j+1), running from 1 to 16.
		groups[BONUS_TEXT_GROUP].textureIds[0] =  R.drawable.bonus_mode_text_1;
		groups[BONUS_TEXT_GROUP].textureIds[1] =  R.drawable.bonus_mode_text_2;
		groups[BONUS_TEXT_GROUP].textureIds[2] =  R.drawable.bonus_mode_text_3;
		groups[BONUS_TEXT_GROUP].textureIds[3] =  R.drawable.bonus_mode_text_4;
		groups[BONUS_TEXT_GROUP].textureIds[4] =  R.drawable.bonus_mode_text_5;
		groups[BONUS_TEXT_GROUP].textureIds[5] =  R.drawable.bonus_mode_text_6;
		groups[BONUS_TEXT_GROUP].textureIds[6] =  R.drawable.bonus_mode_text_7;
		groups[BONUS_TEXT_GROUP].textureIds[7] =  R.drawable.bonus_mode_text_8;
		groups[BONUS_TEXT_GROUP].textureIds[8] =  R.drawable.bonus_mode_text_9;
		groups[BONUS_TEXT_GROUP].textureIds[9] =  R.drawable.bonus_mode_text_10;
		groups[BONUS_TEXT_GROUP].textureIds[10] =  R.drawable.bonus_mode_text_11;
		groups[BONUS_TEXT_GROUP].textureIds[11] =  R.drawable.bonus_mode_text_12;
		groups[BONUS_TEXT_GROUP].textureIds[12] =  R.drawable.bonus_mode_text_13;
		groups[BONUS_TEXT_GROUP].textureIds[13] =  R.drawable.bonus_mode_text_14;
		groups[BONUS_TEXT_GROUP].textureIds[14] =  R.drawable.bonus_mode_text_15;
		groups[BONUS_TEXT_GROUP].textureIds[15] =  R.drawable.bonus_mode_text_16;
		groups[BONUS_TEXT_GROUP].sprites = new TexturedQuad[groups[BONUS_TEXT_GROUP].spriteCount];
		for(int i=0;i<groups[BONUS_TEXT_GROUP].spriteCount;++i){
			groups[BONUS_TEXT_GROUP].sprites[i] = new TexturedQuad(groups[BONUS_TEXT_GROUP].width,groups[BONUS_TEXT_GROUP].height );
		}
		groups[BONUS_TEXT_GROUP].scaleX=1.0f;
		groups[BONUS_TEXT_GROUP].scaleY=1.0f;
		groups[BONUS_TEXT_GROUP].alpha=1.0f;
		

		groups[BANNER_GROUP] = new SpriteGroup(this);
		// Fifteen quads, 136x66 before scaling. At scaleFactor 1.5 that is 204x99.
		groups[BANNER_GROUP].spriteCount = 15;
		groups[BANNER_GROUP].width = (int)(136*scaleFactor);
		groups[BANNER_GROUP].height = (int)(66*scaleFactor);
		groups[BANNER_GROUP].textureIds = new int[groups[BANNER_GROUP].spriteCount];
		// Unlike every other group, these ids are integer literals rather than named R.drawable
		// constants. loadTextures passes them to loadTexture the same way, each paired with the
		// sprite at the same index.
		groups[BANNER_GROUP].textureIds[0] =  2130837722;
		groups[BANNER_GROUP].textureIds[1] =  2130837745;
		groups[BANNER_GROUP].textureIds[2] =  2130837746;
		groups[BANNER_GROUP].textureIds[3] =  2130837747;
		groups[BANNER_GROUP].textureIds[4] =  2130837748;
		groups[BANNER_GROUP].textureIds[5] =  2130837749;
		groups[BANNER_GROUP].textureIds[6] =  2130837750;
		groups[BANNER_GROUP].textureIds[7] =  2130837751;
		groups[BANNER_GROUP].textureIds[8] =  2130837752;
		groups[BANNER_GROUP].textureIds[9] =  2130837723;
		groups[BANNER_GROUP].textureIds[10] =  2130837740;
		groups[BANNER_GROUP].textureIds[11] =  2130837741;
		groups[BANNER_GROUP].textureIds[12] =  2130837742;
		groups[BANNER_GROUP].textureIds[13] =  2130837743;
		groups[BANNER_GROUP].textureIds[14] =  2130837744;
		groups[BANNER_GROUP].sprites = new TexturedQuad[groups[BANNER_GROUP].spriteCount];
		for(int i=0;i<groups[BANNER_GROUP].spriteCount;++i){
			groups[BANNER_GROUP].sprites[i] = new TexturedQuad(groups[BANNER_GROUP].width,groups[BANNER_GROUP].height );
		}
		groups[BANNER_GROUP].scaleX=1.0f;
		groups[BANNER_GROUP].scaleY=1.0f;
		// The last group built. Once this block finishes, all 28 slots hold a group with matching
		// sprites and textureIds arrays, and loadTextures can run.
		groups[BANNER_GROUP].alpha=1.0f;
	}
}
