/*
 * Builds the game's entity data from one 35-row table of drawable resource id, width and height:
 * thirteen enemy type definitions and two spawn entries, plus one GL textured quad per table row.
 * initEnemyTypes reads only spriteInfo, sizing each type from the row its index names, so it can
 * run before or after loadEntities. loadEntities builds spriteGroups and loads a texture for every
 * row through the given GL and context, and releaseEntities frees those textures, so it needs
 * loadEntities to have run first. All state sits in public fields that other code reads directly.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import javax.microedition.khronos.opengles.GL10;

/**
 * Holds the sprite data and enemy type
 * definitions for the game's entities.
 */
public final class EntityCatalog {

    /** Total valid enemy types */
    public int typeCount = 13;
    
    /** All loaded, direct image textures */
    public SpriteGroup2[] spriteGroups;
    
    /** Enemy types indexing into sprite groups */
    public LevelState[] enemyTypes;
    
    /** Additional entity definitions */
    public AnimState[] spawnPoints;
    
    /** Drawable resource id, width and height of each sprite */
    public int[][] spriteInfo = {
            { 2130837753, 92, 92 },
            { 2130837872, 134, 72 },
            { 2130837721, 156, 82 },
            { 2130838162, 96, 96 },
            { 2130837770, 116, 92 },
            { 2130837792, 140, 88 },
            { 2130837811, 90, 104 },
            { 2130837814, 108, 80 },
            { 2130837835, 128, 88 },
            { 2130837889, 84, 72 },
            { 2130837890, 120, 94 },
            { 2130837923, 180, 174 },
            { 2130837942, 80, 62 },
            { 2130837943, 366, 226 },
            { 2130837944, 434, 270 },
            { 2130838116, 128, 140 },
            { 2130838117, 98, 98 },
            { 2130838118, 118, 114 },
            { 2130838119, 68, 68 },
            { 2130838121, 122, 112 },
            { 2130838122, 64, 30 },
            { 2130838123, 118, 122 },
            { 2130838124, 36, 36 },
            { 2130838125, 118, 94 },
            { 2130838126, 122, 100 },
            { 2130838127, 78, 76 },
            { 2130838128, 118, 114 },
            { 2130838129, 18, 18 },
            { 2130838130, 44, 54 },
            { 2130837812, 22, 36 },
            { 2130837813, 92, 92 },
            { 2130837815, 52, 62 },
            { 2130837816, 50, 28 },
            { 2130837817, 48, 26 },
            { 2130838120, 70, 68 }
    };
    
    /**
     * Sets up enemy types from entity data,
     * with sizes scaled by the given factor.
     * @param scale Scale factor for sizes and offsets.
     */
    public final void initEnemyTypes(final float scale) {
        // The array length comes from the public typeCount, but slots 0 to 12 are filled by fixed
        // index below, so typeCount must be at least 13 when this runs or the first out-of-range
        // slot throws ArrayIndexOutOfBoundsException. Each call replaces the whole array, so
        // earlier LevelState objects are dropped, not reused.
        enemyTypes = new LevelState[typeCount];
        
        // Each LevelState gets this catalog as its owner. Any field this method does not assign
        // keeps whatever the LevelState constructor leaves in it, which is why types differ in
        // which fields are set at all.
        this.enemyTypes[0] = new LevelState(this);
        this.enemyTypes[0].label = "Agile Bacteria";
        this.enemyTypes[0].index = 0;
        // tick is 1 for every type except type 12, which uses 6.
        this.enemyTypes[0].tick = 1;
        // flags take only three values across the types: 29 for types 0, 8 and 11, 27 for type 5,
        // and 7 for all others.
        this.enemyTypes[0].flags = 29;
        // width and height are the sprite's size from spriteInfo columns 1 and 2, scaled
        // and truncated. Row 0 is 92 by 92, so at scale 1.5 both become 138.
        this.enemyTypes[0].width = (int) (this.spriteInfo[this.enemyTypes[0].index][1] * scale);
        this.enemyTypes[0].height = (int) (this.spriteInfo[this.enemyTypes[0].index][2] * scale);
        // power is an unscaled plain number, ranging here from 80 for type 11 up to 3000 for type
        // 10.
        this.enemyTypes[0].power = 100;
        this.enemyTypes[0].step = 1;
        this.enemyTypes[0].offsetY = 15;
        this.enemyTypes[0].scale = 6;
        this.enemyTypes[0].phase = 3;
        this.enemyTypes[0].target = 3;
        // Both slots entries are set to 0 for all thirteen types.
        this.enemyTypes[0].slots[0] = 0;
        this.enemyTypes[0].slots[1] = 0;
        // count is set to the number of links, grid and weights rows filled for this type; type 0
        // fills only row 0, so count is 1.
        this.enemyTypes[0].count = 1;
        this.enemyTypes[0].links[0] = 4;
        // Grid offsets are scaled by the same factor as the sizes. power, weights, maxDistance and
        // the other plain numbers are not scaled.
        this.enemyTypes[0].grid[0][0] = (int) (0 * scale);
        this.enemyTypes[0].grid[0][1] = (int) (0 * scale);
        this.enemyTypes[0].weights[0] = 2000;
        // The three color components are each kept within 0.0 to 1.0 in every type.
        this.enemyTypes[0].color[0] = 1.0f;
        this.enemyTypes[0].color[1] = 0.7f;
        this.enemyTypes[0].color[2] = 0.0f;
        
        this.enemyTypes[1] = new LevelState(this);
        this.enemyTypes[1].label = "Hydra Bacteria";
        this.enemyTypes[1].index = 1;
        this.enemyTypes[1].tick = 1;
        this.enemyTypes[1].flags = 7;
        // Worked example: index 1 selects row 1, which is 134 by 72, so at scale 1.5 width is 201
        // and height is 108.
        this.enemyTypes[1].width = (int) (this.spriteInfo[this.enemyTypes[1].index][1] * scale);
        this.enemyTypes[1].height = (int) (this.spriteInfo[this.enemyTypes[1].index][2] * scale);
        this.enemyTypes[1].power = 300;
        // minLevel is set only for types 1, 4, 7, 9, 10 and 12; the rest keep the constructor's
        // value.
        this.enemyTypes[1].minLevel = 6;
        this.enemyTypes[1].offsetY = 5;
        this.enemyTypes[1].scale = 18;
        this.enemyTypes[1].phase = 31;
        this.enemyTypes[1].target = 3;
        this.enemyTypes[1].slots[0] = 0;
        this.enemyTypes[1].slots[1] = 0;
        this.enemyTypes[1].count = 3;
        this.enemyTypes[1].links[0] = 2;
        this.enemyTypes[1].enabled[0] = true;
        // The cast truncates toward zero, so negative offsets shrink in size: -16 times 1.3 is
        // -20.8, stored as -20, not -21.
        this.enemyTypes[1].grid[0][0] = (int) (4 * scale);
        this.enemyTypes[1].grid[0][1] = (int) (-16 * scale);
        this.enemyTypes[1].weights[0] = 0;
        this.enemyTypes[1].links[1] = 3;
        this.enemyTypes[1].grid[1][0] = (int) (15 * scale);
        this.enemyTypes[1].grid[1][1] = (int) (6 * scale);
        this.enemyTypes[1].weights[1] = 2000;
        this.enemyTypes[1].links[2] = 2;
        this.enemyTypes[1].enabled[2] = true;
        this.enemyTypes[1].grid[2][0] = (int) (0 * scale);
        this.enemyTypes[1].grid[2][1] = (int) (89 * scale);
        this.enemyTypes[1].weights[2] = 0;
        // selected is set only on row 2 of types 1 and 4, the third of their three rows.
        this.enemyTypes[1].selected[2] = true;
        // countA to countD are plain counts and are not scaled; countD is set only on types 1 and
        // 10.
        this.enemyTypes[1].countA = 3;
        this.enemyTypes[1].countB = 2;
        this.enemyTypes[1].countC = 2;
        this.enemyTypes[1].countD = 8;
        this.enemyTypes[1].color[0] = 0.8f;
        this.enemyTypes[1].color[1] = 1.0f;
        this.enemyTypes[1].color[2] = 0.4f;

        this.enemyTypes[2] = new LevelState(this);
        this.enemyTypes[2].label = "Basic Bacteria";
        this.enemyTypes[2].index = 2;
        this.enemyTypes[2].tick = 1;
        this.enemyTypes[2].flags = 7;
        this.enemyTypes[2].width = (int) (this.spriteInfo[this.enemyTypes[2].index][1] * scale);
        this.enemyTypes[2].height = (int) (this.spriteInfo[this.enemyTypes[2].index][2] * scale);
        this.enemyTypes[2].power = 100;
        this.enemyTypes[2].step = 1;
        this.enemyTypes[2].offsetY = 10;
        this.enemyTypes[2].scale = 5;
        this.enemyTypes[2].phase = 0;
        this.enemyTypes[2].target = 3;
        this.enemyTypes[2].slots[0] = 0;
        this.enemyTypes[2].slots[1] = 0;
        this.enemyTypes[2].count = 2;
        this.enemyTypes[2].links[0] = 15;
        this.enemyTypes[2].enabled[0] = true;
        // Row 0 of this type sits 132 units out along x, so at scale 1.5 it becomes 198 while the
        // y offset stays 0.
        this.enemyTypes[2].grid[0][0] = (int) (132 * scale);
        this.enemyTypes[2].grid[0][1] = (int) (0 * scale);
        this.enemyTypes[2].weights[0] = 0;
        this.enemyTypes[2].links[1] = 14;
        this.enemyTypes[2].grid[1][0] = (int) (30 * scale);
        this.enemyTypes[2].grid[1][1] = (int) (20 * scale);
        this.enemyTypes[2].weights[1] = 2000;
        this.enemyTypes[2].color[0] = 1.0f;
        this.enemyTypes[2].color[1] = 0.66f;
        this.enemyTypes[2].color[2] = 0.1f;

        this.enemyTypes[3] = new LevelState(this);
        this.enemyTypes[3].label = "Tough Bacteria";
        // index need not equal the type's own slot: type 3 points at row 4, which is 116 by 92,
        // skipping row 3, and every later type is shifted by one row the same way.
        this.enemyTypes[3].index = 4;
        this.enemyTypes[3].tick = 1;
        this.enemyTypes[3].flags = 7;
        this.enemyTypes[3].width = (int) (this.spriteInfo[this.enemyTypes[3].index][1] * scale);
        this.enemyTypes[3].height = (int) (this.spriteInfo[this.enemyTypes[3].index][2] * scale);
        this.enemyTypes[3].power = 300;
        this.enemyTypes[3].step = 1;
        this.enemyTypes[3].offsetY = 6;
        this.enemyTypes[3].scale = 18;
        this.enemyTypes[3].phase = 11;
        this.enemyTypes[3].target = 3;
        this.enemyTypes[3].slots[0] = 0;
        this.enemyTypes[3].slots[1] = 0;
        this.enemyTypes[3].count = 1;
        this.enemyTypes[3].links[0] = 13;
        this.enemyTypes[3].enabled[0] = true;
        this.enemyTypes[3].grid[0][0] = (int) (-18 * scale);
        this.enemyTypes[3].grid[0][1] = (int) (-17 * scale);
        this.enemyTypes[3].weights[0] = 0;
        this.enemyTypes[3].color[0] = 1.0f;
        this.enemyTypes[3].color[1] = 0.6f;
        this.enemyTypes[3].color[2] = 0.0f;
        
        this.enemyTypes[4] = new LevelState(this);
        this.enemyTypes[4].label = "Ranged Bacteria";
        this.enemyTypes[4].index = 5;
        this.enemyTypes[4].tick = 1;
        this.enemyTypes[4].flags = 7;
        this.enemyTypes[4].width = (int) (this.spriteInfo[this.enemyTypes[4].index][1] * scale);
        this.enemyTypes[4].height = (int) (this.spriteInfo[this.enemyTypes[4].index][2] * scale);
        this.enemyTypes[4].power = 180;
        this.enemyTypes[4].step = 1;
        // maxDistance is an unscaled number set only for types 4, 7, 9, 10 and 12.
        this.enemyTypes[4].maxDistance = 7000;
        this.enemyTypes[4].lastIndex = 4;
        this.enemyTypes[4].minLevel = 8;
        this.enemyTypes[4].offsetY = 8;
        this.enemyTypes[4].scale = 35;
        this.enemyTypes[4].phase = 5;
        this.enemyTypes[4].target = 3;
        this.enemyTypes[4].slots[0] = 0;
        this.enemyTypes[4].slots[1] = 0;
        this.enemyTypes[4].count = 3;
        this.enemyTypes[4].links[0] = 19;
        // Rows can be switched off individually; here row 0 is disabled while rows 1 and 2 are
        // enabled.
        this.enemyTypes[4].enabled[0] = false;
        this.enemyTypes[4].grid[0][0] = (int) (23 * scale);
        this.enemyTypes[4].grid[0][1] = (int) (16  * scale);
        // weights are assigned only for rows 0 of this type, so rows 1 and 2 keep the
        // constructor's values.
        this.enemyTypes[4].weights[0] = 2000;
        this.enemyTypes[4].links[1] = 2;
        this.enemyTypes[4].enabled[1] = true;
        this.enemyTypes[4].grid[1][0] = (int) (-6 * scale);
        this.enemyTypes[4].grid[1][1] = (int) (-10 * scale);
        this.enemyTypes[4].links[2] = 2;
        this.enemyTypes[4].enabled[2] = true;
        this.enemyTypes[4].grid[2][0] = (int) (0 * scale);
        this.enemyTypes[4].grid[2][1] = (int) (92 * scale);
        this.enemyTypes[4].selected[2] = true;
        this.enemyTypes[4].countA = 3;
        this.enemyTypes[4].countB = 2;
        this.enemyTypes[4].countC = 1;
        this.enemyTypes[4].color[0] = 0.8f;
        this.enemyTypes[4].color[1] = 1.0f;
        this.enemyTypes[4].color[2] = 0.33f;

        this.enemyTypes[5] = new LevelState(this);
        this.enemyTypes[5].label = "Rogue Bacteria";
        this.enemyTypes[5].index = 6;
        this.enemyTypes[5].tick = 1;
        this.enemyTypes[5].flags = 27;
        this.enemyTypes[5].width = (int) (this.spriteInfo[this.enemyTypes[5].index][1] * scale);
        this.enemyTypes[5].height = (int) (this.spriteInfo[this.enemyTypes[5].index][2] * scale);
        this.enemyTypes[5].power = 200;
        this.enemyTypes[5].step = 1;
        this.enemyTypes[5].offsetY = 12;
        this.enemyTypes[5].scale = 14;
        this.enemyTypes[5].phase = 16;
        this.enemyTypes[5].target = 3;
        this.enemyTypes[5].slots[0] = 0;
        this.enemyTypes[5].slots[1] = 0;
        this.enemyTypes[5].count = 2;
        // ids appear only on types 5, 6, 9 and 12, each value tied to the row it shares an index
        // with.
        this.enemyTypes[5].ids[0] = 1;
        this.enemyTypes[5].links[0] = 30;
        this.enemyTypes[5].enabled[0] = true;
        this.enemyTypes[5].grid[0][0] = (int) (-3 * scale);
        this.enemyTypes[5].grid[0][1] = (int) (8 * scale);
        this.enemyTypes[5].weights[0] = 0;
        // speeds is assigned on this type only.
        this.enemyTypes[5].speeds[0] = 3;
        this.enemyTypes[5].ids[1] = 2;
        this.enemyTypes[5].links[1] = 29;
        this.enemyTypes[5].enabled[1] = true;
        this.enemyTypes[5].grid[1][0] = (int) (-11 * scale);
        this.enemyTypes[5].grid[1][1] = (int) (34 * scale);
        this.enemyTypes[5].weights[1] = 0;
        this.enemyTypes[5].ids[1] = 2;
        // levels is scaled like the grid offsets: 10 times 1.5 gives 15.
        this.enemyTypes[5].levels[1] = (int) (10 * scale);
        // locked is set on this type only.
        this.enemyTypes[5].locked = true;
        this.enemyTypes[5].color[0] = 1.0f;
        this.enemyTypes[5].color[1] = 0.4f;
        this.enemyTypes[5].color[2] = 0.8f;

        this.enemyTypes[6] = new LevelState(this);
        this.enemyTypes[6].label = "Unstoppable Bacteria";
        this.enemyTypes[6].index = 7;
        this.enemyTypes[6].tick = 1;
        this.enemyTypes[6].flags = 7;
        this.enemyTypes[6].width = (int) (this.spriteInfo[this.enemyTypes[6].index][1] * scale);
        this.enemyTypes[6].height = (int) (this.spriteInfo[this.enemyTypes[6].index][2] * scale);
        this.enemyTypes[6].power = 350;
        this.enemyTypes[6].step = 1;
        this.enemyTypes[6].offsetY = 5;
        this.enemyTypes[6].scale = 10;
        this.enemyTypes[6].phase = 21;
        this.enemyTypes[6].target = 3;
        this.enemyTypes[6].slots[0] = 0;
        this.enemyTypes[6].slots[1] = 0;
        this.enemyTypes[6].count = 4;
        this.enemyTypes[6].links[0] = 18;
        this.enemyTypes[6].enabled[0] = false;
        this.enemyTypes[6].grid[0][0] = (int) (21 * scale);
        this.enemyTypes[6].grid[0][1] = (int) (16 * scale);
        this.enemyTypes[6].weights[0] = 2000;
        this.enemyTypes[6].ids[1] = 2;
        this.enemyTypes[6].links[1] = 31;
        this.enemyTypes[6].enabled[1] = true;
        this.enemyTypes[6].grid[1][0] = (int) (-17 * scale);
        this.enemyTypes[6].grid[1][1] = (int) (12 * scale);
        this.enemyTypes[6].weights[1] = 0;
        this.enemyTypes[6].ids[1] = 2;
        // Rows 2 and 3 of this type get the mirrored value 14, scaled the same way, so at scale
        // 1.5 row 1 is -21 and rows 2 and 3 are 21.
        this.enemyTypes[6].levels[1] = (int) (-14 * scale);
        this.enemyTypes[6].ids[2] = 2;
        this.enemyTypes[6].links[2] = 32;
        this.enemyTypes[6].enabled[2] = true;
        this.enemyTypes[6].grid[2][0] = (int) (28 * scale);
        this.enemyTypes[6].grid[2][1] = (int) (-5 * scale);
        this.enemyTypes[6].weights[2] = 0;
        this.enemyTypes[6].levels[2] = (int) (14 * scale);
        this.enemyTypes[6].ids[3] = 2;
        this.enemyTypes[6].links[3] = 33;
        this.enemyTypes[6].enabled[3] = true;
        this.enemyTypes[6].grid[3][0] = (int) (29 * scale);
        this.enemyTypes[6].grid[3][1] = (int) (61 * scale);
        this.enemyTypes[6].weights[3] = 0;
        this.enemyTypes[6].levels[3] = (int) (14 * scale);
        // dirty is set on types 6 and 12 only.
        this.enemyTypes[6].dirty = true;
        this.enemyTypes[6].color[0] = 1.0f;
        this.enemyTypes[6].color[1] = 1.0f;
        this.enemyTypes[6].color[2] = 0.0f;

        this.enemyTypes[7] = new LevelState(this);
        this.enemyTypes[7].label = "Assault Bacteria";
        this.enemyTypes[7].index = 8;
        this.enemyTypes[7].tick = 1;
        // Index 8 selects row 8, 128 by 88, which at scale 1.25 gives width 160 and height 110.
        this.enemyTypes[7].flags = 7;
        this.enemyTypes[7].width = (int) (this.spriteInfo[this.enemyTypes[7].index][1] * scale);
        this.enemyTypes[7].height = (int) (this.spriteInfo[this.enemyTypes[7].index][2] * scale);
        this.enemyTypes[7].power = 270;
        this.enemyTypes[7].step = 1;
        this.enemyTypes[7].maxDistance = 7000;
        this.enemyTypes[7].lastIndex = 9;
        this.enemyTypes[7].minLevel = 8;
        this.enemyTypes[7].offsetY = 8;
        this.enemyTypes[7].scale = 30;
        this.enemyTypes[7].phase = 26;
        this.enemyTypes[7].target = 3;
        this.enemyTypes[7].slots[0] = 0;
        this.enemyTypes[7].slots[1] = 0;
        this.enemyTypes[7].count = 2;
        this.enemyTypes[7].links[0] = 20;
        this.enemyTypes[7].enabled[0] = false;
        this.enemyTypes[7].grid[0][0] = (int) (23 * scale);
        this.enemyTypes[7].grid[0][1] = (int) (18  * scale);
        this.enemyTypes[7].weights[0] = 2000;
        this.enemyTypes[7].links[1] = 21;
        this.enemyTypes[7].enabled[1] = true;
        this.enemyTypes[7].grid[1][0] = (int) (96 * scale);
        this.enemyTypes[7].grid[1][1] = (int) (22 * scale);
        this.enemyTypes[7].weights[1] = 0;
        this.enemyTypes[7].color[0] = 1.0f;
        this.enemyTypes[7].color[1] = 0.9f;
        this.enemyTypes[7].color[2] = 0.5f;

        this.enemyTypes[8] = new LevelState(this);
        this.enemyTypes[8].label = "Hydra Head Bacteria";
        this.enemyTypes[8].index = 9;
        this.enemyTypes[8].tick = 1;
        this.enemyTypes[8].flags = 29;
        this.enemyTypes[8].width = (int) (this.spriteInfo[this.enemyTypes[8].index][1] * scale);
        this.enemyTypes[8].height = (int) (this.spriteInfo[this.enemyTypes[8].index][2] * scale);
        this.enemyTypes[8].power = 150;
        this.enemyTypes[8].step = 1;
        this.enemyTypes[8].offsetY = 10;
        this.enemyTypes[8].scale = 9;
        this.enemyTypes[8].phase = 31;
        this.enemyTypes[8].target = 3;
        this.enemyTypes[8].slots[0] = 0;
        this.enemyTypes[8].slots[1] = 0;
        this.enemyTypes[8].count = 1;
        // Row 0 links to 0 and is disabled, and this type sets no weights entry, so row 0 keeps
        // the constructor's weight.
        this.enemyTypes[8].links[0] = 0;
        this.enemyTypes[8].enabled[0] = false;
        this.enemyTypes[8].grid[0][0] = (int) (-16 * scale);
        this.enemyTypes[8].grid[0][1] = (int) (-20 * scale);
        // excluded is set on types 8, 10, 11 and 12 only.
        this.enemyTypes[8].excluded = true;
        this.enemyTypes[8].color[0] = 0.8f;
        this.enemyTypes[8].color[1] = 1.0f;
        this.enemyTypes[8].color[2] = 0.5f;

        this.enemyTypes[9] = new LevelState(this);
        this.enemyTypes[9].label = "Ranged Boss Bacteria";
        this.enemyTypes[9].index = 10;
        this.enemyTypes[9].tick = 1;
        this.enemyTypes[9].flags = 7;
        this.enemyTypes[9].width = (int) (this.spriteInfo[this.enemyTypes[9].index][1] * scale);
        this.enemyTypes[9].height = (int) (this.spriteInfo[this.enemyTypes[9].index][2] * scale);
        this.enemyTypes[9].power = 600;
        this.enemyTypes[9].step = 1;
        this.enemyTypes[9].maxDistance = 4000;
        this.enemyTypes[9].minLevel = 30;
        this.enemyTypes[9].offsetY = 6;
        this.enemyTypes[9].scale = 40;
        this.enemyTypes[9].phase = 41;
        this.enemyTypes[9].target = 3;
        this.enemyTypes[9].slots[0] = 0;
        this.enemyTypes[9].slots[1] = 0;
        this.enemyTypes[9].count = 3;
        this.enemyTypes[9].links[0] = 23;
        this.enemyTypes[9].enabled[0] = false;
        this.enemyTypes[9].grid[0][0] = (int) (36 * scale);
        this.enemyTypes[9].grid[0][1] = (int) (21  * scale);
        this.enemyTypes[9].weights[0] = 2000;
        this.enemyTypes[9].links[1] = 22;
        this.enemyTypes[9].enabled[1] = true;
        this.enemyTypes[9].grid[1][0] = (int) (105 * scale);
        this.enemyTypes[9].grid[1][1] = (int) (-14 * scale);
        this.enemyTypes[9].weights[1] = 0;
        this.enemyTypes[9].ids[2] = 3;
        this.enemyTypes[9].links[2] = 27;
        this.enemyTypes[9].enabled[2] = false;
        // This is the largest offset in the table; at scale 1.5 it becomes -477, and at scale 0.75
        // it is -238.5 truncated to -238.
        this.enemyTypes[9].grid[2][0] = (int) (-318 * scale);
        this.enemyTypes[9].grid[2][1] = (int) (26 * scale);
        // countB is explicitly 0 here and on type 12, rather than left to the constructor.
        this.enemyTypes[9].countA = 100;
        this.enemyTypes[9].countB = 0;
        this.enemyTypes[9].countC = 4;
        this.enemyTypes[9].color[0] = 0.4f;
        this.enemyTypes[9].color[1] = 0.4f;
        this.enemyTypes[9].color[2] = 1.0f;

        this.enemyTypes[10] = new LevelState(this);
        this.enemyTypes[10].label = "Mother Bacteria";
        this.enemyTypes[10].index = 11;
        this.enemyTypes[10].tick = 1;
        this.enemyTypes[10].flags = 7;
        this.enemyTypes[10].width = (int) (this.spriteInfo[this.enemyTypes[10].index][1] * scale);
        this.enemyTypes[10].height = (int) (this.spriteInfo[this.enemyTypes[10].index][2] * scale);
        // Mother type has the highest power in the table and no step assignment, like type 1.
        this.enemyTypes[10].power = 3000;
        this.enemyTypes[10].minLevel = 6;
        this.enemyTypes[10].offsetY = 4;
        this.enemyTypes[10].scale = 25;
        this.enemyTypes[10].phase = 50;
        this.enemyTypes[10].target = 3;
        this.enemyTypes[10].slots[0] = 0;
        this.enemyTypes[10].slots[1] = 0;
        this.enemyTypes[10].excluded = true;
        // active is set false on types 10 and 12 only; no type here sets it true.
        this.enemyTypes[10].active = false;
        this.enemyTypes[10].count = 1;
        this.enemyTypes[10].links[0] = 24;
        this.enemyTypes[10].enabled[0] = false;
        this.enemyTypes[10].grid[0][0] = (int) (47 * scale);
        this.enemyTypes[10].grid[0][1] = (int) (50 * scale);
        this.enemyTypes[10].weights[0] = 2000;
        this.enemyTypes[10].countA = 3;
        this.enemyTypes[10].countB = 2;
        this.enemyTypes[10].countC = 3;
        this.enemyTypes[10].countD = 11;
        this.enemyTypes[10].maxDistance = 2000;
        this.enemyTypes[10].color[0] = 1.0f;
        this.enemyTypes[10].color[1] = 0.2f;
        this.enemyTypes[10].color[2] = 0.2f;

        this.enemyTypes[11] = new LevelState(this);
        this.enemyTypes[11].label = "Child Bacteria";
        this.enemyTypes[11].index = 12;
        this.enemyTypes[11].tick = 1;
        // Type 11 sets no count, links, grid or weights, so it relies entirely on the
        // constructor's values for those.
        this.enemyTypes[11].flags = 29;
        this.enemyTypes[11].width = (int) (this.spriteInfo[this.enemyTypes[11].index][1] * scale);
        this.enemyTypes[11].height = (int) (this.spriteInfo[this.enemyTypes[11].index][2] * scale);
        this.enemyTypes[11].power = 80;
        this.enemyTypes[11].step = 1;
        this.enemyTypes[11].offsetY = 8;
        this.enemyTypes[11].scale = 8;
        this.enemyTypes[11].phase = 30;
        this.enemyTypes[11].target = 3;
        this.enemyTypes[11].slots[0] = 0;
        this.enemyTypes[11].slots[1] = 0;
        this.enemyTypes[11].excluded = true;
        this.enemyTypes[11].color[0] = 1.0f;
        this.enemyTypes[11].color[1] = 0.2f;
        this.enemyTypes[11].color[2] = 0.2f;

        this.enemyTypes[12] = new LevelState(this);
        this.enemyTypes[12].label = "Big Deadly Worm";
        this.enemyTypes[12].index = 13;
        // Type 12 is the only one with tick 6.
        this.enemyTypes[12].tick = 6;
        this.enemyTypes[12].flags = 7;
        // Row 13 is 366 by 226, so at scale 1.5 this type is 549 by 339, the largest size built
        // here.
        this.enemyTypes[12].width = (int) (this.spriteInfo[this.enemyTypes[12].index][1] * scale);
        this.enemyTypes[12].height = (int) (this.spriteInfo[this.enemyTypes[12].index][2] * scale);
        this.enemyTypes[12].power = 2000;
        this.enemyTypes[12].step = 1;
        this.enemyTypes[12].lastIndex = 5;
        this.enemyTypes[12].minLevel = 8;
        this.enemyTypes[12].offsetY = 0;
        this.enemyTypes[12].scale = 30;
        this.enemyTypes[12].phase = 10;
        this.enemyTypes[12].maxDistance = 8000;
        // Type 12 sets no target, unlike every other type, which uses 3.
        this.enemyTypes[12].slots[0] = 0;
        this.enemyTypes[12].slots[1] = 0;
        this.enemyTypes[12].excluded = true;
        this.enemyTypes[12].dirty = true;
        this.enemyTypes[12].active = false;
        this.enemyTypes[12].count = 3;
        // links values in this method all lie between 0 and 34, within the 35 rows of spriteInfo.
        this.enemyTypes[12].links[0] = 14;
        this.enemyTypes[12].enabled[0] = true;
        this.enemyTypes[12].ids[0] = 6;
        this.enemyTypes[12].grid[0][0] = (int) (93 * scale);
        this.enemyTypes[12].grid[0][1] = (int) (59 * scale);
        this.enemyTypes[12].links[1] = 25;
        this.enemyTypes[12].enabled[1] = false;
        this.enemyTypes[12].ids[1] = 5;
        this.enemyTypes[12].grid[1][0] = (int) (30 * scale);
        this.enemyTypes[12].grid[1][1] = (int) (42 * scale);
        this.enemyTypes[12].weights[1] = 500;
        this.enemyTypes[12].links[2] = 26;
        this.enemyTypes[12].ids[2] = 4;
        this.enemyTypes[12].enabled[2] = false;
        this.enemyTypes[12].grid[2][0] = (int) (-9 * scale);
        this.enemyTypes[12].grid[2][1] = (int) (-15 * scale);
        this.enemyTypes[12].countA = 0;
        this.enemyTypes[12].countB = 0;
        this.enemyTypes[12].countC = 1;
        this.enemyTypes[12].color[0] = 1.0f;
        this.enemyTypes[12].color[1] = 0.2f;
        this.enemyTypes[12].color[2] = 0.2f;
        
        // Two spawn entries are rebuilt on each call, after all enemy types, with this catalog as
        // owner.
        this.spawnPoints = new AnimState[2];
        
        this.spawnPoints[0] = new AnimState(this);
        this.spawnPoints[0].startFrame = 0;
        this.spawnPoints[0].lastTime = 16;
        this.spawnPoints[0].offsetX = 0;
        this.spawnPoints[0].offsetY = 100;
        // repeats and elapsed are scaled, while offsetX and offsetY are not: at scale 1.5 both
        // become 150 but offsetY stays 100.
        this.spawnPoints[0].repeats = (int) (100 * scale);
        this.spawnPoints[0].elapsed = (int) (100 * scale);
        // The two entries differ in startFrame, lastTime, offsetY and target; the scaled fields
        // match.
        this.spawnPoints[0].target = 19;
        
        this.spawnPoints[1] = new AnimState(this);
        this.spawnPoints[1].startFrame = 1;
        this.spawnPoints[1].lastTime = 17;
        this.spawnPoints[1].offsetX = 0;
        this.spawnPoints[1].offsetY = 20;
        this.spawnPoints[1].repeats = (int) (100 * scale);
        this.spawnPoints[1].elapsed = (int) (100 * scale);
        this.spawnPoints[1].target = 18;
        
    }
    
    /**
     * Loads objects and resources
     * for all entity types in the game.
     * @param gl        GL handles to pass into quad constructor
     * @param caller    Application context for loading textures
     * @param scale     Factor applied to sprite sizes
     */
    public final void loadEntities(final GL10 gl, final Context caller, final float scale) {
        // Logs under the tag "Space Shooter" so each load can be matched with later release lines.
        Log.i("Space Shooter", "Entity LOAD called.");
        spriteGroups = null;
        // Any previous array is replaced without freeing its textures, so releaseEntities should
        // run before a reload if the old textures must be freed.
        spriteGroups = new SpriteGroup2[35];

        // The bound 35 is fixed and equals the row count of spriteInfo; adding a row there needs
        // this number raised, or the new row is never loaded.
        for (int a = 0; a < 35; a++) {

            this.spriteGroups[a] = new SpriteGroup2(this);
            // Only sprites[0] is filled below, so spriteCount must stay 1. releaseEntities frees
            // sprites 0 through spriteCount minus 1 and would reach empty entries.
            this.spriteGroups[a].spriteCount = 1;
            // Sizes come from the same row times the same factor as in initEnemyTypes, so for a
            // given scale a type's width and height match its group: row 0 at scale 1.5 gives 138
            // by 138 here too.
            this.spriteGroups[a].width = (int) (this.spriteInfo[a][1] * scale);
            this.spriteGroups[a].height = (int) (this.spriteInfo[a][2] * scale);

            // Initialize sprite images for this entity
            this.spriteGroups[a].sprites = new TexturedQuad[this.spriteGroups[a].spriteCount];

            // The quad is sized to the scaled pixel size before its texture is loaded.
            this.spriteGroups[a].sprites[0] = new TexturedQuad(this.spriteGroups[a].width, this.spriteGroups[a].height);
            // Column 0 of the row is passed as the drawable resource id that loadTexture reads
            // through the context.
            this.spriteGroups[a].sprites[0].loadTexture(gl, caller, this.spriteInfo[a][0]);
        }
    }
    
    /**
     * Free all textures loaded for the different
     * types of entity.
     * @param gl        GL handles for graphics pipeline
     */
    public final void releaseEntities(final GL10 gl) {
        // Walks spriteGroups.length, so it throws NullPointerException if loadEntities has never
        // run.
        for (int a = 0; a < spriteGroups.length; a++) {
            // Frees every sprite up to spriteCount, so the count and the array must agree; with
            // the single sprite built by loadEntities this is one free per group, 35 in all.
            for (int b = 0; b < spriteGroups[a].spriteCount;b++) {
                spriteGroups[a].sprites[b].freeTexture(gl);
                // The log line is written after freeTexture, using the quad's toString to identify
                // which sprite was freed.
                Log.i("Space Shooter", "Entity release called: " + spriteGroups[a].sprites[b].toString());
            }
        }
    }

}
