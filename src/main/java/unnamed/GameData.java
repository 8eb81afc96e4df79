/*
 * Builds and holds a fixed catalogue of six vaccines, six cells, six upgrades and ten store
 * products, plus a small amount of shared session state. initCatalog must run before anything else
 * touches the four arrays. It builds every entry and sets its names, texts, cost parameters,
 * stats, art ids and screen layout, multiplying pixel values by scale. It then copies the three
 * bought flags onto the matching store items. resetForNewStage later puts every level back to the
 * starting set and applies those flags again. The three cost methods read an entry's level and
 * cost parameters and price its next level as two numbers.
 */
package unnamed;

// catalogue
public final class GameData {
	
	/**
	 * Declared first because every scaled size below reads it while the object is built. Each
	 * scaled value is fixed at construction, so a later change to GameView.scale does not resize
	 * anything in this catalogue.
	 */
	final float scale = GameView.scale;
	
	/**
	 * Each pair is x then y in pixels. The int cast after scaling truncates toward zero: at scale
	 * 0.75, 154 becomes 115.5 and then 115, and the -18 offset two lines down becomes -13.5 and
	 * then -13, not -14.
	 */
	final int[] cellSize = new int[] {(int)(140*scale), (int)(154*scale)};
	final int[] upgradeSize = new int[] {(int)(102*scale), (int)(118*scale)};
	final int[] labelOffset = new int[] {(int)(87*scale), (int)(-18*scale)};
	final int[] panelPosA = new int[] {(int)(540*scale), (int)(132*scale)};
	final int[] panelPosB = new int[] {(int)(720*scale), (int)(132*scale)};
	
	/**
	 * Unlike the sizes above, these two numbers are not multiplied by scale.
	 */
	final int[] gridSize = new int[] {100,0};
	
	/**
	 * These counts size the four arrays below and bound every loop over them. Adding an entry
	 * means raising the count and also configuring the new index in initCatalog.
	 */
	final int vaccineCount = 6;
	final int cellCount = 6;
	final int upgradeCount = 6;
	final int storeCount = 10;
	
	public int stageIndex = 0;
	/**
	 * -1 is not a valid index into any array here, so code that indexes with selectedIndex has to
	 * check for it first.
	 */
	public int selectedIndex = -1;
	public int frame = 0;
	
	/**
	 * Every slot is null until initCatalog runs. resetForNewStage and the three cost methods
	 * dereference elements, so calling them earlier throws NullPointerException.
	 */
	Vaccine[] vaccines = new Vaccine[vaccineCount];
	CellUnit[] cells = new CellUnit[cellCount];
	Upgrade[] upgrades = new Upgrade[upgradeCount];
	StoreItem[] storeItems = new StoreItem[storeCount];
	
	/**
	 * These flags are copied onto storeItems 6, 7 and 9 at the end of initCatalog and again by
	 * resetForNewStage. The copy only ever sets purchased to true, so clearing a flag does not
	 * unmark an item that is already marked.
	 */
	public boolean extraTowersBought = false;
	public boolean doubleVitaminBought = false;
	public boolean additionalPlatformBought = false;
	// the Stage Re-draw product is owned and not yet used
	public boolean redraw = false;
		
	/**
	 * Starts true and is set true again on every stage reset; nothing in this class sets it back
	 * to false.
	 */
	public boolean needsRefresh = true;
	
	// settings upon new stage
	public final void resetForNewStage() {
		
		// Every level is zeroed first so that entries not raised below start the stage at level 0,
		// whatever they reached before. Upgrades 2 and 5, for example, stay at 0.
		for(int i = 0; i < vaccineCount; i++)
			vaccines[i].level = 0;
		
		for(int i = 0; i < cellCount; i++)
			cells[i].level = 0;

		for(int i = 0; i < upgradeCount; i++)
			upgrades[i].level = 0;
		
		// These starting levels are the same ones initCatalog assigns, so a fresh catalogue and a
		// reset one price and show their entries alike.
		vaccines[0].level = 1;
		cells[0].level = 1;
		upgrades[0].level = 1;
		upgrades[1].level = 1;
		upgrades[3].level = 1;
		upgrades[4].level = 1;
		
		needsRefresh = true;
		
		// Only sets purchased to true and never clears it, so a store item marked earlier stays
		// marked across the reset.
		if(extraTowersBought)
			storeItems[6].purchased = true;
		if(doubleVitaminBought)
			storeItems[7].purchased = true;
		if(additionalPlatformBought)
			storeItems[9].purchased = true;
		
	}
	
	// cost of the next level, both parts capped once the final level is reached
	public final long[] getVaccineCost(final int index) {
		
		// ret[0] is the first cost. It grows from costs[0] once per level already owned, adding
		// the fixed step costs[1] plus costs[2] percent of the running cost. For vaccines[0] at
		// level 1 that is 1580 + 100 + 2.5*1580/100 = 1719.5, truncated to 1719. At level 2 it
		// adds 100 + 42.99, giving 1862.49 and so 1862. index must be 0 to 5, or the array access
		// throws.
		final long[] ret = new long[2];
		// The running total stays a float across all steps and is truncated only once, so
		// fractional percent parts add up instead of being dropped at each step.
		float cost = vaccines[index].costs[0]; // initial
		
		for(int i = 0; i < vaccines[index].level; i++) // step by step
			cost += vaccines[index].costs[1] + vaccines[index].costs[2] * cost / 100;
		
		ret[0] = (long)cost;
		
		// The second cost is costs[3] at level 0, and costs[4] + (level-1)*costs[5] from level 1
		// on. vaccines[1] gives 7 at level 0. vaccines[2] gives 5 at level 0 and 2 at every later
		// level, because its costs[5] is 0.
		if(vaccines[index].level == 0)
			ret[1] = (long)vaccines[index].costs[3];
		else
			ret[1] = (long)vaccines[index].costs[4] + (long)((vaccines[index].level - 1) * vaccines[index].costs[5]);
		
		// The loop has already run by this point. At or above maxLevel both parts are overwritten
		// with 100000000, so vaccines[0], with maxLevel 70, reports that value once its level
		// reaches 70.
		if(vaccines[index].level >= vaccines[index].maxLevel) { // final level reached
			ret[0] = 100000000L;
			ret[1] = 100000000L;
		}
		
		// A new array is built on every call, so a caller can keep or change it without affecting
		// later results.
		return ret;
	}

	/**
	 * Same two-part formula as getVaccineCost, applied to cells[index]. cells[0] at level 1 costs
	 * 1200 + 150 + 2% of 1200 = 1374. At level 2 it costs 1374 + 150 + 27.48 = 1551.48, truncated
	 * to 1551.
	 */
	public final long[] getCellCost(final int index) {
		
		final long[] ret = new long[2];
		float cost = cells[index].costs[0]; // initial
		
		for(int i = 0; i < cells[index].level; i++) // step by step
			cost += cells[index].costs[1] + cells[index].costs[2] * cost / 100;
		
		ret[0] = (long)cost;
		
		// cells[3] has a second cost of 16 at level 0. From level 1 it is 2, since its costs[5] is
		// 0.
		if(cells[index].level == 0)
			ret[1] = (long)cells[index].costs[3];
		else
			ret[1] = (long)cells[index].costs[4] + (long)((cells[index].level - 1) * cells[index].costs[5]);
		
		// cells[5] has the lowest maxLevel among the cells, 10 against 30 for the rest, so it
		// reaches the 100000000 pair first.
		if(cells[index].level >= cells[index].maxLevel) { // final level reached
			ret[0] = 100000000L;
			ret[1] = 100000000L;
		}
		
		return ret;
	}

	/**
	 * Same formula over upgrades[index]. upgrades[3], with a 50% step, climbs fastest: levels 0 to
	 * 4 give 5000, 8500, 13750, 21625 and 33437.5, truncated to 33437.
	 */
	public final long[] getUpgradeCost(final int index) {
		
		final long[] ret = new long[2];
		float cost = upgrades[index].costs[0]; // initial
		
		for(int i = 0; i < upgrades[index].level; i++) // step by step
			cost += upgrades[index].costs[1] + upgrades[index].costs[2] * cost / 100;
		
		ret[0] = (long)cost;
		
		// Two upgrades have a nonzero second-cost step. upgrades[3] gives 40 at level 1, 50 at
		// level 2 and 70 at level 4. upgrades[5] gives 10 at level 0, 1 at level 1 and 3 at level
		// 3.
		if(upgrades[index].level == 0)
			ret[1] = (long)upgrades[index].costs[3];
		else
			ret[1] = (long)upgrades[index].costs[4] + (long)((upgrades[index].level - 1) * upgrades[index].costs[5]);
		
		// upgrades[3] has maxLevel 5, so from level 5 on both of its parts read 100000000.
		if(upgrades[index].level >= upgrades[index].maxLevel) { // final level reached
			ret[0] = 100000000L;
			ret[1] = 100000000L;
		}
		
		return ret;
	}
	
	// init all catalogue
	public final void initCatalog() {
		
		// Every slot first gets an object built with this catalogue, so no index is left null. The
		// blocks below then replace each index with a new instance and configure that one.
		for(int i = 0; i < vaccineCount; i++)
			vaccines[i] = new Vaccine(this);

		for(int i = 0; i < cellCount; i++)
			cells[i] = new CellUnit(this);

		for(int i = 0; i < upgradeCount; i++)
			upgrades[i] = new Upgrade(this);

		for(int i = 0; i < storeCount; i++)
			storeItems[i] = new StoreItem(this);
		
		// ---------- vaccines -----------------------------------------------------------------------------------
		
		vaccines[0] = new Vaccine(this);
		// costs[0] to costs[5] here feed getVaccineCost, and level and maxLevel decide how far its
		// loop runs and when the 100000000 pair applies.
		vaccines[0].name = "Slaughter Vaccine";
		vaccines[0].texts[0] = "Damage enemies in target area.";
		vaccines[0].texts[1] = "Damage: ";
		vaccines[0].texts[2] = "";
		vaccines[0].texts[3] = "";
		vaccines[0].costs[0] = 1580; // initial cost
		vaccines[0].costs[1] = 100; // fixed step
		vaccines[0].costs[2] = 2.5f; // % step
		vaccines[0].costs[3] = 0; // second cost at level 0
		vaccines[0].costs[4] = 0; // second cost
		vaccines[0].costs[5] = 0; // second cost step
		vaccines[0].resourceCost[0] = 0;
		vaccines[0].resourceCost[1] = 20;
		vaccines[0].baseStat = 30;
		vaccines[0].statStep = 0;
		// values and valueSteps pair up by index as a starting figure and its per-step change,
		// here 140 and 10.
		vaccines[0].values[0] = 140;
		vaccines[0].valueSteps[0] = 10;
		vaccines[0].level = 1; // current level
		vaccines[0].maxLevel = 70; // final
		vaccines[0].iconId = 2130838165;
		vaccines[0].imageId = 2130838048; // image source for target select
		// effectFrame is assigned again at the end of this block, and the later value, 9, is the
		// one kept. Every vaccine block repeats this pattern.
		vaccines[0].effectFrame = 0;
		// Vaccines, cells, upgrades and store items all place their cards on the same grid. x is
		// 210, 540 or 870 and y is 159 or 462, each multiplied by scale and truncated. At scale
		// 1.5, 159 becomes 238.5 and then 238.
		vaccines[0].position[0] = (int)(210*scale); // position x
		vaccines[0].position[1] = (int)(159*scale); // position y
		vaccines[0].menuFrame = 6; // icon on menu graphics frame
		vaccines[0].mapSize[0] = (int)(400*scale); // map size x
		vaccines[0].mapSize[1] = (int)(400*scale); // map size y
		vaccines[0].windowSize[0] = (int)(270*scale); // map window size x
		vaccines[0].windowSize[1] = (int)(250*scale); // map window size y
		vaccines[0].effectFrame = 9;
		
		vaccines[1] = new Vaccine(this);
		vaccines[1].name = "Chilling Vaccine";
		vaccines[1].texts[0] = "Freeze enemies in target area.";
		vaccines[1].texts[1] = "Frost duration in ms: ";
		vaccines[1].texts[2] = "";
		vaccines[1].texts[3] = "";
		vaccines[1].costs[0] = 1300;
		vaccines[1].costs[1] = 150;
		vaccines[1].costs[2] = 2.5f;
		// A nonzero costs[3] with costs[4] of 0 means only the first level has a second cost: 7 at
		// level 0, then 0.
		vaccines[1].costs[3] = 7;
		vaccines[1].costs[4] = 0;
		vaccines[1].costs[5] = 0;
		vaccines[1].resourceCost[0] = 0;
		vaccines[1].resourceCost[1] = 20;
		vaccines[1].baseStat = 40;
		vaccines[1].statStep = 0;
		// 2000 goes with the "Frost duration in ms: " label above and grows by 250 per step.
		vaccines[1].values[0] = 2000;
		vaccines[1].valueSteps[0] = 250;
		vaccines[1].level = 0;
		vaccines[1].maxLevel = 20;
		// vaccines[0] sets no unlockRequirement, so it keeps whatever value Vaccine starts with.
		vaccines[1].unlockRequirement = 2;
		vaccines[1].iconId = 2130838164;
		vaccines[1].imageId = 2130838047;
		vaccines[1].effectFrame = 0;
		vaccines[1].position[0] = (int)(540*scale);
		vaccines[1].position[1] = (int)(159*scale);
		vaccines[1].menuFrame = 9;
		vaccines[1].mapSize[0] = (int)(306*scale);
		vaccines[1].mapSize[1] = (int)(306*scale);
		vaccines[1].windowSize[0] = (int)(270*scale);
		vaccines[1].windowSize[1] = (int)(250*scale);
		vaccines[1].effectFrame = 10;
		
		vaccines[2] = new Vaccine(this);
		vaccines[2].name = "Healing Vaccine";
		vaccines[2].texts[0] = "Increase hp of wall and all platforms.";
		vaccines[2].texts[1] = "Heal platforms: ";
		vaccines[2].texts[2] = "%, wall: ";
		vaccines[2].texts[3] = "";
		vaccines[2].costs[0] = 1400;
		vaccines[2].costs[1] = 130;
		vaccines[2].costs[2] = 2.5f;
		vaccines[2].costs[3] = 5;
		vaccines[2].costs[4] = 2;
		vaccines[2].costs[5] = 0;
		vaccines[2].resourceCost[0] = 0;
		vaccines[2].resourceCost[1] = 25;
		vaccines[2].baseStat = 45;
		vaccines[2].statStep = 0;
		vaccines[2].values[0] = 20;
		vaccines[2].valueSteps[0] = 3;
		vaccines[2].values[1] = 1;
		vaccines[2].valueSteps[1] = 1;
		vaccines[2].level = 0;
		vaccines[2].maxLevel = 25;
		vaccines[2].unlockRequirement = 5;
		vaccines[2].iconId = 2130838167;
		vaccines[2].imageId = 2130838050;
		vaccines[2].effectFrame = 0;
		vaccines[2].position[0] = (int)(870*scale);
		vaccines[2].position[1] = (int)(159*scale);
		vaccines[2].menuFrame = 8;
		// vaccines[2] sets no windowSize, and vaccines[4] and [5] set no mapSize, so those fields
		// keep Vaccine's starting values.
		vaccines[2].mapSize[0] = (int)(300*scale);
		vaccines[2].mapSize[1] = (int)(300*scale);
		vaccines[2].effectFrame = 11;
		
		vaccines[3] = new Vaccine(this);
		vaccines[3].name = "Sentinel Vaccine";
		vaccines[3].texts[0] = "Place a harmful trap to target area.";
		vaccines[3].texts[1] = "Damage per sec: ";
		vaccines[3].texts[2] = ", Duration: ";
		vaccines[3].texts[3] = " sec";
		vaccines[3].costs[0] = 1350;
		vaccines[3].costs[1] = 200;
		vaccines[3].costs[2] = 3.5f;
		vaccines[3].costs[3] = 12;
		vaccines[3].costs[4] = 1;
		vaccines[3].costs[5] = 0;
		vaccines[3].resourceCost[0] = 0;
		vaccines[3].resourceCost[1] = 30;
		vaccines[3].baseStat = 50;
		vaccines[3].statStep = 0;
		vaccines[3].values[0] = 36;
		vaccines[3].valueSteps[0] = 4;
		// values[1] and values[2] hold the same duration in two units: 4.7 and 4700, stepping by
		// 0.3 and 300. A change to one needs the matching change to the other.
		vaccines[3].values[1] = 4.7f;
		vaccines[3].valueSteps[1] = 0.3f;
		vaccines[3].values[2] = 4700;
		vaccines[3].valueSteps[2] = 300;
		vaccines[3].level = 0;
		vaccines[3].maxLevel = 20;
		vaccines[3].unlockRequirement = 10;
		vaccines[3].iconId = 2130838168;
		vaccines[3].imageId = 2130838051;
		vaccines[3].effectFrame = 0;
		vaccines[3].position[0] = (int)(210*scale);
		vaccines[3].position[1] = (int)(462*scale);
		vaccines[3].menuFrame = 7;
		vaccines[3].mapSize[0] = (int)(400*scale);
		vaccines[3].mapSize[1] = (int)(400*scale);
		vaccines[3].windowSize[0] = (int)(270*scale);
		vaccines[3].windowSize[1] = (int)(250*scale);
		vaccines[3].effectFrame = 24;
		
		vaccines[4] = new Vaccine(this);
		vaccines[4].name = "Devastating Vaccine";
		vaccines[4].texts[0] = "Damage all enemies in target row.";
		vaccines[4].texts[1] = "Damage: ";
		vaccines[4].texts[2] = "";
		vaccines[4].texts[3] = "";
		vaccines[4].costs[0] = 2100;
		vaccines[4].costs[1] = 500;
		vaccines[4].costs[2] = 2;
		vaccines[4].costs[3] = 25;
		vaccines[4].costs[4] = 0;
		vaccines[4].costs[5] = 0;
		// Vaccines 0 to 3 leave resourceCost[0] at 0 and set only resourceCost[1]. Vaccines 4 and
		// 5 set both, while every cell sets only resourceCost[0].
		vaccines[4].resourceCost[0] = 100;
		vaccines[4].resourceCost[1] = 30;
		vaccines[4].baseStat = 45;
		vaccines[4].statStep = 0;
		vaccines[4].values[0] = 190;
		vaccines[4].valueSteps[0] = 10;
		vaccines[4].level = 0;
		vaccines[4].maxLevel = 60;
		vaccines[4].unlockRequirement = 15;
		vaccines[4].iconId = 2130838166;
		vaccines[4].imageId = 2130838049;
		vaccines[4].effectFrame = 0;
		vaccines[4].position[0] = (int)(540*scale);
		vaccines[4].position[1] = (int)(462*scale);
		// Other vaccines use a square map and a 270 by 250 window. This one gets a 1020 by 50
		// window, a wide strip that fits its row-wide text, and it sets no mapSize or menuFrame.
		vaccines[4].windowSize[0] = (int)(1020*scale);
		vaccines[4].windowSize[1] = (int)(50*scale);
		vaccines[4].effectFrame = 2;
		
		vaccines[5] = new Vaccine(this);
		vaccines[5].name = "Antibiotic";
		vaccines[5].texts[0] = "Damage and slow down all enemies.";
		vaccines[5].texts[1] = "Damage: ";
		vaccines[5].texts[2] = ", Slow rate: ";
		vaccines[5].texts[3] = "%";
		vaccines[5].costs[0] = 3500;
		vaccines[5].costs[1] = 800;
		vaccines[5].costs[2] = 2.5f;
		vaccines[5].costs[3] = 10;
		vaccines[5].costs[4] = 2;
		vaccines[5].costs[5] = 0;
		vaccines[5].resourceCost[0] = 250;
		vaccines[5].resourceCost[1] = 50;
		vaccines[5].baseStat = 70;
		vaccines[5].statStep = 0;
		vaccines[5].values[0] = 140;
		vaccines[5].valueSteps[0] = 10;
		// values[1] starts at 23.75 and steps by 1.25. values[2] starts at 3000 and steps by 100,
		// and it has no text fragment after the "%" suffix.
		vaccines[5].values[1] = 23.75f;
		vaccines[5].valueSteps[1] = 1.25f;
		vaccines[5].values[2] = 3000;
		vaccines[5].valueSteps[2] = 100;
		vaccines[5].level = 0;
		vaccines[5].maxLevel = 40;
		vaccines[5].unlockRequirement = 0;
		vaccines[5].iconId = 2130838169;
		vaccines[5].imageId = 2130838052;
		vaccines[5].effectFrame = 0;
		vaccines[5].position[0] = (int)(870*scale);
		vaccines[5].position[1] = (int)(462*scale);
		vaccines[5].effectFrame = 1;
		// Among the vaccines, untargeted is set true only here. This entry also sets no mapSize,
		// windowSize or menuFrame.
		vaccines[5].untargeted = true;
		
	
	
		// ---------- cells -----------------------------------------------------------------------------------
		
		cells[0] = new CellUnit(this);
		// Cells add sprite data. spriteFrame and spriteOffset place the body, then animationCount
		// sets of frame, offset and duration follow. Every offset is scaled like the positions.
		cells[0].name = "Decelerator B Cell";
		cells[0].texts[0] = "Slow down nearby enemies.";
		cells[0].texts[1] = "Hp: ";
		cells[0].texts[2] = ", Slow rate: ";
		cells[0].texts[3] = "%";
		cells[0].costs[0] = 1200;
		cells[0].costs[1] = 150;
		cells[0].costs[2] = 2;
		cells[0].costs[3] = 0;
		cells[0].costs[4] = 0;
		cells[0].costs[5] = 0;
		cells[0].resourceCost[0] = 100;
		cells[0].resourceCost[1] = 0;
		cells[0].baseStat = 130;
		cells[0].statStep = 20;
		cells[0].values[0] = 29;
		cells[0].valueSteps[0] = 1;
		cells[0].level = 1;
		cells[0].maxLevel = 30;
		cells[0].iconId = 2130838178;
		cells[0].imageId = 2130838134;
		cells[0].menuFrame = 6;
		cells[0].effectFrame = 0;
		cells[0].position[0] = (int)(210*scale);
		cells[0].position[1] = (int)(159*scale);
		cells[0].spriteFrame = 15;
		// Offsets can be negative, and the int cast truncates toward zero, so at scale 1.5, -13
		// becomes -19.5 and then -19.
		cells[0].spriteOffset[0] = (int)(-13*scale);
		cells[0].spriteOffset[1] = (int)(-12*scale);
		cells[0].animationCount = 1; // number of animation sequence sets
		cells[0].animationFrames[0] = 16; // sequence frame
		cells[0].animationOffsets[0][0] = (int)(2*scale); // offset x
		cells[0].animationOffsets[0][1] = (int)(8*scale);  // offset y
		cells[0].animationDurations[0] = 5; // duration
		cells[0].menuIcon = 10; // icon on menu graphics
		cells[0].hpBarOffset[0] = (int)(67*scale); // hp bar offset x
		cells[0].hpBarOffset[1] = (int)(26*scale); // hp bar offset y
		cells[0].textSheet = 13; // text sheet selection on menu graphics
		
		cells[1] = new CellUnit(this);
		cells[1].name = "Lethal Killer Cell";
		cells[1].texts[0] = "Place harmful traps to nearby cells.";
		cells[1].texts[1] = "Hp: ";
		cells[1].texts[2] = ", Trap damage: ";
		cells[1].texts[3] = "";
		cells[1].costs[0] = 1400;
		cells[1].costs[1] = 175;
		cells[1].costs[2] = 2.5f;
		cells[1].costs[3] = 5;
		cells[1].costs[4] = 1;
		cells[1].costs[5] = 0;
		cells[1].resourceCost[0] = 150;
		cells[1].resourceCost[1] = 0;
		cells[1].baseStat = 125;
		cells[1].statStep = 25;
		cells[1].values[0] = 45;
		cells[1].valueSteps[0] = 5;
		cells[1].values[1] = 8000;
		// A step of 0 adds nothing, so this 8000 does not change with level.
		cells[1].valueSteps[1] = 0;
		cells[1].level = 0;
		cells[1].maxLevel = 30;
		cells[1].unlockRequirement = 3;
		cells[1].iconId = 2130838179;
		cells[1].imageId = 2130838135;
		cells[1].menuFrame = 6;
		cells[1].effectFrame = 13;
		cells[1].position[0] = (int)(540*scale);
		cells[1].position[1] = (int)(159*scale);
		cells[1].spriteFrame = 17;
		cells[1].spriteOffset[0] = (int)(-8*scale); // offset x
		cells[1].spriteOffset[1] = (int)(1*scale); // offset y
		cells[1].animationCount = 1;
		cells[1].animationFrames[0] = 18;
		cells[1].animationOffsets[0][0] = (int)(12*scale);
		cells[1].animationOffsets[0][1] = (int)(21*scale);
		cells[1].animationDurations[0] = 1;
		cells[1].menuIcon = 11;
		cells[1].hpBarOffset[0] = (int)(69*scale);
		cells[1].hpBarOffset[1] = (int)(25*scale);
		cells[1].textSheet = 14;
		
		cells[2] = new CellUnit(this);
		cells[2].name = "Sniper T Cell";
		cells[2].texts[0] = "Shoot incoming enemies in a row.";
		cells[2].texts[1] = "Hp: ";
		cells[2].texts[2] = ", Damage: ";
		cells[2].texts[3] = "";
		cells[2].costs[0] = 1600;
		cells[2].costs[1] = 100;
		cells[2].costs[2] = 2.5f;
		cells[2].costs[3] = 10;
		cells[2].costs[4] = 2;
		cells[2].costs[5] = 0;
		cells[2].resourceCost[0] = 250;
		cells[2].resourceCost[1] = 0;
		cells[2].baseStat = 80;
		cells[2].statStep = 20;
		cells[2].values[0] = 8;
		cells[2].valueSteps[0] = 2;
		cells[2].values[1] = 1025;
		// A negative step makes a figure fall instead of rise: 1025 drops by 25 per step here, and
		// the macrophage's 10200 drops by 200.
		cells[2].valueSteps[1] = -25;
		cells[2].level = 0;
		cells[2].maxLevel = 30;
		cells[2].unlockRequirement = 9;
		cells[2].iconId = 2130838180;
		cells[2].imageId = 2130838136;
		cells[2].menuFrame = 6;
		cells[2].effectFrame = 16;
		cells[2].position[0] = (int)(870*scale);
		cells[2].position[1] = (int)(159*scale);
		cells[2].spriteFrame = 19;
		cells[2].spriteOffset[0] = (int)(-12*scale); // offset x
		cells[2].spriteOffset[1] = (int)(3*scale); // offset y
		cells[2].animationCount = 1;
		// cells[2] and cells[4] set no animationDurations, so those entries keep CellUnit's
		// starting values.
		cells[2].animationFrames[0] = 20;
		cells[2].animationOffsets[0][0] = (int)(21*scale);
		cells[2].animationOffsets[0][1] = (int)(45*scale);
		cells[2].menuIcon = 12;
		cells[2].hpBarOffset[0] = (int)(62*scale);
		cells[2].hpBarOffset[1] = (int)(28*scale);
		cells[2].textSheet = 12;
		
		cells[3] = new CellUnit(this);
		cells[3].name = "Starving Macrophage";
		cells[3].texts[0] = "Eat incoming enemies.";
		cells[3].texts[1] = "Hp: ";
		cells[3].texts[2] = ", Cooldown: ";
		cells[3].texts[3] = " ms";
		cells[3].costs[0] = 2100;
		cells[3].costs[1] = 100;
		cells[3].costs[2] = 3;
		cells[3].costs[3] = 16;
		cells[3].costs[4] = 2;
		cells[3].costs[5] = 0;
		cells[3].resourceCost[0] = 250;
		cells[3].resourceCost[1] = 0;
		cells[3].baseStat = 230;
		cells[3].statStep = 20;
		cells[3].values[0] = 10200;
		cells[3].valueSteps[0] = -200;
		cells[3].level = 0;
		cells[3].maxLevel = 30;
		cells[3].unlockRequirement = 15;
		cells[3].iconId = 2130838181;
		cells[3].imageId = 2130838137;
		cells[3].menuFrame = 6;
		cells[3].effectFrame = 0;
		cells[3].position[0] = (int)(210*scale);
		cells[3].position[1] = (int)(462*scale);
		cells[3].spriteFrame = 21;
		cells[3].spriteOffset[0] = (int)(-8*scale);
		cells[3].spriteOffset[1] = (int)(-2*scale);
		cells[3].animationCount = 1;
		cells[3].animationFrames[0] = 22;
		cells[3].animationOffsets[0][0] = (int)(27*scale);
		cells[3].animationOffsets[0][1] = (int)(38*scale);
		cells[3].animationDurations[0] = 3;
		cells[3].menuIcon = 10;
		cells[3].hpBarOffset[0] = (int)(69*scale);
		cells[3].hpBarOffset[1] = (int)(28*scale);
		cells[3].textSheet = 13;
		
		cells[4] = new CellUnit(this);
		cells[4].name = "Perilous Wall Cell";
		cells[4].texts[0] = "Eplode on death, damaging nearby enemies.";
		cells[4].texts[1] = "Hp: ";
		cells[4].texts[2] = ", Damage: ";
		cells[4].texts[3] = "";
		cells[4].costs[0] = 1800;
		cells[4].costs[1] = 150;
		cells[4].costs[2] = 3;
		cells[4].costs[3] = 12;
		cells[4].costs[4] = 2;
		cells[4].costs[5] = 0;
		cells[4].resourceCost[0] = 300;
		cells[4].resourceCost[1] = 0;
		cells[4].baseStat = 570;
		cells[4].statStep = 30;
		cells[4].values[0] = 45;
		cells[4].valueSteps[0] = 5;
		cells[4].level = 0;
		cells[4].maxLevel = 30;
		cells[4].unlockRequirement = 18;
		cells[4].iconId = 2130838182;
		cells[4].imageId = 2130838138;
		cells[4].menuFrame = 6;
		cells[4].effectFrame = 0;
		cells[4].position[0] = (int)(540*scale);
		cells[4].position[1] = (int)(462*scale);
		cells[4].spriteFrame = 23;
		cells[4].spriteOffset[0] = (int)(-8*scale); // offset x
		cells[4].spriteOffset[1] = (int)(12*scale); // offset y
		// animationCount matches the entries filled below: 2 here, at indexes 0 and 1.
		cells[4].animationCount = 2;
		cells[4].animationFrames[0] = 24;
		cells[4].animationOffsets[0][0] = (int)(-22*scale);
		cells[4].animationOffsets[0][1] = (int)(11*scale);
		cells[4].animationFrames[1] = 25;
		cells[4].animationOffsets[1][0] = (int)(3*scale);
		cells[4].animationOffsets[1][1] = (int)(21*scale);
		cells[4].menuIcon = 11;
		cells[4].hpBarOffset[0] = (int)(64*scale);
		cells[4].hpBarOffset[1] = (int)(27*scale);
		cells[4].textSheet = 14;
		
		cells[5] = new CellUnit(this);
		cells[5].name = "Conducive Mitokondrium";
		// The fixed figures in this text reappear below as values[1] = 40 and values[2] = 4, both
		// with step 0. Editing one of them needs the matching edit to the text.
		cells[5].texts[0] = "Generate 4 DNS and 40 Oxygen periodically.";
		cells[5].texts[1] = "Hp: ";
		cells[5].texts[2] = ", Cooldown in sec: ";
		cells[5].texts[3] = ", Oxy: ";
		cells[5].costs[0] = 1200;
		cells[5].costs[1] = 100;
		cells[5].costs[2] = 6.5f;
		cells[5].costs[3] = 10;
		cells[5].costs[4] = 1;
		cells[5].costs[5] = 0;
		cells[5].resourceCost[0] = 100;
		cells[5].resourceCost[1] = 0;
		cells[5].baseStat = 125;
		cells[5].statStep = 25;
		// A cooldown of 21 falling by 1 per step, and with maxLevel 10 this cell has the shortest
		// ladder of the cells.
		cells[5].values[0] = 21;
		cells[5].valueSteps[0] = -1;
		cells[5].values[1] = 40;
		cells[5].valueSteps[1] = 0;
		cells[5].values[2] = 4;
		cells[5].valueSteps[2] = 0;
		cells[5].level = 0;
		cells[5].maxLevel = 10;
		cells[5].unlockRequirement = 0;
		cells[5].iconId = 2130838183;
		cells[5].imageId = 2130838139;
		cells[5].menuFrame = 6;
		cells[5].effectFrame = 33;
		cells[5].position[0] = (int)(870*scale);
		cells[5].position[1] = (int)(462*scale);
		cells[5].spriteFrame = 26;
		cells[5].spriteOffset[0] = (int)(-7*scale); // offset x
		cells[5].spriteOffset[1] = (int)(2*scale); // offset y
		// Five sets: four reuse frame 27 at different offsets, each with duration 5, and the fifth
		// uses frame 28 with no duration set.
		cells[5].animationCount = 5;
		cells[5].animationFrames[0] = 27;
		cells[5].animationOffsets[0][0] = (int)(27*scale);
		cells[5].animationOffsets[0][1] = (int)(32*scale);
		cells[5].animationDurations[0] = 5;
		cells[5].animationFrames[1] = 27;
		cells[5].animationOffsets[1][0] = (int)(15*scale);
		cells[5].animationOffsets[1][1] = (int)(49*scale);
		cells[5].animationDurations[1] = 5;
		cells[5].animationFrames[2] = 27;
		cells[5].animationOffsets[2][0] = (int)(40*scale);
		cells[5].animationOffsets[2][1] = (int)(49*scale);
		cells[5].animationDurations[2] = 5;
		cells[5].animationFrames[3] = 27;
		cells[5].animationOffsets[3][0] = (int)(27*scale);
		cells[5].animationOffsets[3][1] = (int)(67*scale);
		cells[5].animationDurations[3] = 5;
		cells[5].animationFrames[4] = 28;
		cells[5].animationOffsets[4][0] = (int)(15*scale);
		cells[5].animationOffsets[4][1] = (int)(32*scale);
		cells[5].menuIcon = 12;
		cells[5].hpBarOffset[0] = (int)(65*scale);
		cells[5].hpBarOffset[1] = (int)(28*scale);
		cells[5].textSheet = 12;
		// producesResources is set only on this cell.
		cells[5].producesResources = true;
				
		
		// ---------- upgrades -----------------------------------------------------------------------------------
		
		upgrades[0] = new Upgrade(this);
		// Upgrade blocks set no resourceCost, baseStat, sprite or animation fields, only costs,
		// values, levels, icon and layout.
		upgrades[0].name = "Reinforced Defense";
		upgrades[0].texts[0] = "Increase main tower damage and critical chance.";
		upgrades[0].texts[1] = "Damage: ";
		upgrades[0].texts[2] = ", Critical chance: ";
		upgrades[0].texts[3] = "%";
		upgrades[0].costs[0] = 1600; // base cost
		upgrades[0].costs[1] = 150; // fixed step
		upgrades[0].costs[2] = 3.5f; // % step
		upgrades[0].costs[3] = 0; // second cost at level 0
		upgrades[0].costs[4] = 5; // second cost
		upgrades[0].costs[5] = 0; // second cost step
		upgrades[0].values[0] = 36; // val1
		upgrades[0].valueSteps[0] = 1; // ... step increase
		upgrades[0].values[1] = 0; // val2
		upgrades[0].valueSteps[1] = 1; // ... step increase
		upgrades[0].level = 1; // current level
		upgrades[0].maxLevel = 80; // final level
		upgrades[0].iconId = 2130838175;
		upgrades[0].frame = 0;
		upgrades[0].position[0] = (int)(210*scale); // position x
		upgrades[0].position[1] = (int)(159*scale); // position y
		
		upgrades[1] = new Upgrade(this);
		upgrades[1].name = "Accelerated Defense";
		upgrades[1].texts[0] = "Increase main tower rate of fire.";
		upgrades[1].texts[1] = "Rate of Fire: ";
		upgrades[1].texts[2] = "";
		upgrades[1].texts[3] = "";
		upgrades[1].costs[0] = 1500;
		upgrades[1].costs[1] = 100;
		upgrades[1].costs[2] = 3;
		upgrades[1].costs[3] = 0;
		upgrades[1].costs[4] = 5;
		upgrades[1].costs[5] = 0;
		upgrades[1].values[0] = 195;
		upgrades[1].valueSteps[0] = 5;
		// A fractional base and step, 1.45 rising by 0.05, sits beside the whole-number 195 rising
		// by 5.
		upgrades[1].values[1] = 1.45f;
		upgrades[1].valueSteps[1] = 0.05f;
		upgrades[1].level = 1;
		upgrades[1].maxLevel = 60;
		upgrades[1].iconId = 2130838173;
		upgrades[1].frame = 0;
		upgrades[1].position[0] = (int)(540*scale);
		upgrades[1].position[1] = (int)(159*scale);
		
		
		upgrades[2] = new Upgrade(this);
		upgrades[2].name = "Active Protection";
		upgrades[2].texts[0] = "Add slow effect to main tower shots.";
		upgrades[2].texts[1] = "Chance: ";
		upgrades[2].texts[2] = "%, Slow rate: ";
		upgrades[2].texts[3] = "%";
		upgrades[2].costs[0] = 1400;
		upgrades[2].costs[1] = 200;
		upgrades[2].costs[2] = 3;
		upgrades[2].costs[3] = 7;
		upgrades[2].costs[4] = 0;
		upgrades[2].costs[5] = 0;
		upgrades[2].values[0] = 4;
		upgrades[2].valueSteps[0] = 1;
		upgrades[2].values[1] = 19;
		upgrades[2].valueSteps[1] = 1;
		upgrades[2].level = 0;
		upgrades[2].maxLevel = 30;
		// Only upgrades[2] among the upgrades has a nonzero unlockRequirement, 7. It also starts
		// at level 0 in both initCatalog and resetForNewStage.
		upgrades[2].unlockRequirement = 7;
		upgrades[2].iconId = 2130838174;
		upgrades[2].frame = 0;
		upgrades[2].position[0] = (int)(870*scale);
		upgrades[2].position[1] = (int)(159*scale);
		
		upgrades[3] = new Upgrade(this);
		upgrades[3].name = "Number Genes";
		upgrades[3].texts[0] = "Increase main tower bullet number.";
		upgrades[3].texts[1] = "Bullet: ";
		upgrades[3].texts[2] = "";
		upgrades[3].texts[3] = "";
		upgrades[3].costs[0] = 5000;
		upgrades[3].costs[1] = 1000;
		upgrades[3].costs[2] = 50;
		upgrades[3].costs[3] = 0;
		upgrades[3].costs[4] = 40;
		upgrades[3].costs[5] = 10;
		// A base of 0 with step 1 means this figure starts from nothing and gains 1 per step.
		upgrades[3].values[0] = 0;
		upgrades[3].valueSteps[0] = 1;
		upgrades[3].level = 1;
		upgrades[3].maxLevel = 5;
		upgrades[3].unlockRequirement = 0;
		upgrades[3].iconId = 2130838172;
		upgrades[3].frame = 0;
		upgrades[3].position[0] = (int)(210*scale);
		upgrades[3].position[1] = (int)(462*scale);
		
		upgrades[4] = new Upgrade(this);
		upgrades[4].name = "Immune Strengthener";
		upgrades[4].texts[0] = "Increase wall Hp.";
		upgrades[4].texts[1] = "Hp: ";
		upgrades[4].texts[2] = "";
		upgrades[4].texts[3] = "";
		upgrades[4].costs[0] = 2000;
		upgrades[4].costs[1] = 100;
		upgrades[4].costs[2] = 2.5f;
		upgrades[4].costs[3] = 0;
		upgrades[4].costs[4] = 2;
		upgrades[4].costs[5] = 0;
		upgrades[4].values[0] = 18;
		upgrades[4].valueSteps[0] = 2;
		upgrades[4].level = 1;
		upgrades[4].unlockRequirement = 0;
		upgrades[4].maxLevel = 90;
		upgrades[4].iconId = 2130838176;
		upgrades[4].frame = 0;
		upgrades[4].position[0] = (int)(540*scale);
		upgrades[4].position[1] = (int)(462*scale);
		
		upgrades[5] = new Upgrade(this);
		upgrades[5].name = "Lethal Lymph Flow";
		upgrades[5].texts[0] = "Add a moat, increase width and efficiency.";
		upgrades[5].texts[1] = "Slow rate: ";
		upgrades[5].texts[2] = "%, Damage per sec: ";
		upgrades[5].texts[3] = "";
		upgrades[5].costs[0] = 3000;
		upgrades[5].costs[1] = 150;
		upgrades[5].costs[2] = 3;
		upgrades[5].costs[3] = 10;
		upgrades[5].costs[4] = 1;
		upgrades[5].costs[5] = 1;
		upgrades[5].values[0] = 28;
		upgrades[5].valueSteps[0] = 2;
		upgrades[5].values[1] = 16;
		upgrades[5].valueSteps[1] = 4;
		// Unlike the other values, this one is multiplied by scale and kept as a float. At scale
		// 1.5 it is 412.14, with a step of 10.86.
		upgrades[5].values[2] = 274.76f*scale;
		upgrades[5].valueSteps[2] = 7.24f*scale;
		upgrades[5].level = 0;
		upgrades[5].maxLevel = 20;
		upgrades[5].unlockRequirement = 0;
		upgrades[5].iconId = 2130838177;
		upgrades[5].frame = 0;
		upgrades[5].position[0] = (int)(870*scale);
		upgrades[5].position[1] = (int)(462*scale);
		// hasBackground is set only on this upgrade.
		upgrades[5].hasBackground = true;
		
		
		// ---------- store -----------------------------------------------------------------------------------
		
		storeItems[0] = new StoreItem(this);
		storeItems[0].name = "Small Enzymes Pack";
		// Prices are plain display strings, and nothing in this class parses them.
		storeItems[0].texts[0] = "0.99"; // price
		storeItems[0].texts[1] = "Add 25,000 enzymes to current profile";
		storeItems[0].texts[2] = "No ads.";
		storeItems[0].consumable = true;
		// Each hdProductId is its productId with "_hd" appended.
		storeItems[0].productId = "cell_enzymes_1"; // product ID
		storeItems[0].hdProductId = "cell_enzymes_1_hd";
		storeItems[0].iconId = 2130838146;
		storeItems[0].position[0] = (int)(210*scale); // position x
		storeItems[0].position[1] = (int)(159*scale); // position y
		// reward[0] is filled only on the three enzyme packs and reward[1] only on the three
		// vitamin packs. Items 6 to 9 set neither.
		storeItems[0].reward[0] = 25000; // enzyme reward
		
		storeItems[1] = new StoreItem(this);
		storeItems[1].name = "Medium Enzymes Pack";
		storeItems[1].texts[0] = "$1.99";
		storeItems[1].texts[1] = "Add 100,000 enzymes to current profile";
		storeItems[1].texts[2] = "No ads.";
		storeItems[1].consumable = true;
		storeItems[1].productId = "cell_enzymes_2";
		storeItems[1].hdProductId = "cell_enzymes_2_hd";
		storeItems[1].iconId = 2130838147;
		storeItems[1].position[0] = (int)(540*scale);
		storeItems[1].position[1] = (int)(159*scale);
		storeItems[1].reward[0] = 100000;
		
		storeItems[2] = new StoreItem(this);
		storeItems[2].name = "Large Enzymes Pack";
		storeItems[2].texts[0] = "$3.99";
		storeItems[2].texts[1] = "Add 400,000 enzymes to current profile";
		storeItems[2].texts[2] = "No ads.";
		storeItems[2].consumable = true;
		storeItems[2].productId = "cell_enzymes_3";
		storeItems[2].hdProductId = "cell_enzymes_3_hd";
		storeItems[2].iconId = 2130838148;
		storeItems[2].position[0] = (int)(870*scale);
		storeItems[2].position[1] = (int)(159*scale);
		storeItems[2].reward[0] = 400000;
		
		storeItems[3] = new StoreItem(this);
		storeItems[3].name = "Small Vitamins Pack";
		storeItems[3].texts[0] = "$0.99"; // price
		storeItems[3].texts[1] = "Add 50 vitamins to current profile";
		storeItems[3].texts[2] = "No ads.";
		storeItems[3].consumable = true;
		storeItems[3].productId = "cell_vitamins_1"; // product ID
		storeItems[3].hdProductId = "cell_vitamins_1_hd";
		storeItems[3].iconId = 2130838152;
		storeItems[3].position[0] = (int)(210*scale); // position x
		storeItems[3].position[1] = (int)(462*scale); // position y
		storeItems[3].reward[1] = 50; // vitamin reward
		
		storeItems[4] = new StoreItem(this);
		storeItems[4].name = "Medium Vitamins Pack";
		storeItems[4].texts[0] = "$1.99"; // price
		storeItems[4].texts[1] = "Add 150 vitamins to current profile";
		storeItems[4].texts[2] = "No ads.";
		storeItems[4].consumable = true;
		storeItems[4].productId = "cell_vitamins_2"; // product ID
		storeItems[4].hdProductId = "cell_vitamins_2_hd";
		storeItems[4].iconId = 2130838153;
		storeItems[4].position[0] = (int)(540*scale); // position x
		storeItems[4].position[1] = (int)(462*scale); // position y
		storeItems[4].reward[1] = 150; // vitamin reward
		
		storeItems[5] = new StoreItem(this);
		storeItems[5].name = "Large Vitamins Pack";
		storeItems[5].texts[0] = "$5.99"; // price
		storeItems[5].texts[1] = "Add 600 vitamins to current profile.";
		storeItems[5].texts[2] = "No ads.";
		storeItems[5].consumable = true;
		storeItems[5].productId = "cell_vitamins_3"; // product ID
		storeItems[5].hdProductId = "cell_vitamins_3_hd";
		storeItems[5].iconId = 2130838154;
		storeItems[5].position[0] = (int)(870*scale); // position x
		storeItems[5].position[1] = (int)(462*scale); // position y
		storeItems[5].reward[1] = 600; // vitamin reward
		
		storeItems[6] = new StoreItem(this);
		storeItems[6].name = "Extra Towers";
		storeItems[6].texts[0] = "$0.99";
		storeItems[6].texts[1] = "Build 4 auto-cannons you can use to bombard enemies.";
		storeItems[6].texts[2] = "Click cannons when they are ready to activate them.";
		storeItems[6].consumable = true;
		storeItems[6].productId = "cell_towers"; // product ID
		storeItems[6].hdProductId = "cell_towers_hd";
		storeItems[6].iconId = 2130838151;
		// Items 6 to 9 reuse the x and y of items 0 to 3 in the same order, so each pair of items
		// shares a position.
		storeItems[6].position[0] = (int)(210*scale); // position x
		storeItems[6].position[1] = (int)(159*scale); // position y
		
		storeItems[7] = new StoreItem(this);
		storeItems[7].name = "Double Vitamin";
		storeItems[7].texts[0] = "$0.99";
		storeItems[7].texts[1] = "From now on, doubles the vitamin amount after each stage.";
		storeItems[7].texts[2] = "No ads.";
		storeItems[7].consumable = true;
		storeItems[7].productId = "cell_doublevitamin"; // product ID
		storeItems[7].hdProductId = "cell_doublevitamin_hd";
		storeItems[7].iconId = 2130838145;
		storeItems[7].position[0] = (int)(540*scale); // position x
		storeItems[7].position[1] = (int)(159*scale); // position y
		
		storeItems[8] = new StoreItem(this);
		storeItems[8].name = "Stage Re-draw";
		storeItems[8].texts[0] = "$0.99"; // price
		storeItems[8].texts[1] = "Rerandomize current stage including platform positions";
		storeItems[8].texts[2] = "and empty cell locations.";
		storeItems[8].consumable = true;
		storeItems[8].productId = "cell_stageredraw"; // product ID
		storeItems[8].hdProductId = "cell_stageredraw_hd";
		storeItems[8].iconId = 2130838150;
		storeItems[8].position[0] = (int)(870*scale); // position x
		storeItems[8].position[1] = (int)(159*scale); // position y
		
		storeItems[9] = new StoreItem(this);
		storeItems[9].name = "Additional Platform";
		storeItems[9].texts[0] = "$0.99"; // price
		storeItems[9].texts[1] = "Increase the number of available Leukocyte platforms by 1";
		storeItems[9].texts[2] = "on each stage.";
		storeItems[9].consumable = true;
		storeItems[9].productId = "cell_platform"; // product ID
		storeItems[9].hdProductId = "cell_platform_hd";
		storeItems[9].iconId = 2130838149;
		storeItems[9].position[0] = (int)(210*scale); // position x
		storeItems[9].position[1] = (int)(462*scale); // position y
		
		
		// check if product was bought
		if(extraTowersBought)
			storeItems[6].purchased = true;
		// This copy has to come after items 6, 7 and 9 are rebuilt above. Each new StoreItem
		// replaces an object that might already have been marked. resetForNewStage runs the same
		// three checks again.
		if(doubleVitaminBought)
			storeItems[7].purchased = true;
		if(additionalPlatformBought)
			storeItems[9].purchased = true;
		
		
	}

}
