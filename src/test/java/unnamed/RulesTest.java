package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the catalogue and the stage generation rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	static GameData catalogue() {
		// The scale is static and set first, before the catalog is built.
		GameView.scale = 1.0f;
		GameData board = new GameData();
		board.initCatalog();
		return board;
	}

	@Test
	public void firstPartsCompoundPerLevel() {
		GameData board = catalogue();
		assertEquals(1719, board.getVaccineCost(0)[0]);
		assertEquals(1374, board.getCellCost(0)[0]);
		// The expected increases are 5250, 7875 and 11812, each 1.5 times the one before with the
		// fraction dropped.
		long[] steps = {8500, 13750, 21625, 33437};
		for (int level = 1; level <= 4; level++) {
			board.upgrades[3].level = level;
			assertEquals(steps[level - 1], board.getUpgradeCost(3)[0]);
		}
	}

	@Test
	public void secondPartsTakeTheLevelZeroPriceThenStepsFromLevelOne() {
		GameData board = catalogue();
		// Vaccine 1's vitamin price is 7 at level 0 and 0 once it is at level 1.
		assertEquals(7, board.getVaccineCost(1)[1]);
		board.vaccines[1].level = 1;
		assertEquals(0, board.getVaccineCost(1)[1]);
		// The upgrade's second part is 40 at the catalog's starting level and 50 at level 2, a
		// step of 10.
		assertEquals(40, board.getUpgradeCost(3)[1]);
		board.upgrades[3].level = 2;
		assertEquals(50, board.getUpgradeCost(3)[1]);
	}

	@Test
	public void bothPartsAreCappedAtTheFinalLevel() {
		GameData board = catalogue();
		board.upgrades[3].level = board.upgrades[3].maxLevel;
		// At maxLevel both parts are the cap of 100000000; one level below it the first part is
		// still under the cap.
		assertArrayEquals(new long[] {100000000L, 100000000L}, board.getUpgradeCost(3));
		board.cells[0].level = board.cells[0].maxLevel - 1;
		assertTrue(board.getCellCost(0)[0] < 100000000L);
	}

	@Test
	public void aNewStageRestoresTheStartingKitAndTheBoughtItems() {
		GameData board = catalogue();
		// Raises levels and sets both bought flags, so the reset has to tell the starting kit
		// apart from what was bought.
		board.vaccines[0].level = 9;
		board.vaccines[3].level = 2;
		board.cells[2].level = 5;
		board.upgrades[2].level = 4;
		board.extraTowersBought = true;
		board.additionalPlatformBought = true;
		board.resetForNewStage();
		assertEquals(1, board.vaccines[0].level);
		assertEquals(0, board.vaccines[3].level);
		assertEquals(1, board.cells[0].level);
		assertEquals(0, board.cells[2].level);
		int[] upgrades = {1, 1, 0, 1, 1, 0};
		for (int i = 0; i < 6; i++)
			assertEquals(upgrades[i], board.upgrades[i].level);
		// Items 6 and 9 follow the bought flags and stay purchased; items 7 and 8 are cleared.
		assertTrue(board.storeItems[6].purchased);
		assertFalse(board.storeItems[7].purchased);
		assertFalse(board.storeItems[8].purchased);
		assertTrue(board.storeItems[9].purchased);
	}

	@Test
	public void depthsLessThanOneApartStillSortInOrder() {
		for (java.util.Comparator order : new java.util.Comparator[] {new DepthComparatorA(null), new DepthComparatorB(null)}) {
			java.util.List<DepthEntry> entries = new java.util.ArrayList<>();
			// 2.1, 2.5 and 2.9 are less than 1 apart, so a difference cast to int would call them
			// equal; both comparators must still put them in order.
			for (float depth : new float[] {2.9f, 2.1f, 5.5f, 5.0f, 2.5f}) {
				DepthEntry entry = new DepthEntry(null, (byte) 0);
				entry.depth = depth;
				entries.add(entry);
			}
			java.util.Collections.sort(entries, order);
			float[] sorted = new float[5];
			for (int i = 0; i < 5; i++)
				sorted[i] = entries.get(i).depth;
			assertArrayEquals(new float[] {2.1f, 2.5f, 2.9f, 5.0f, 5.5f}, sorted, 0);
		}
	}

	@Test
	public void theDelayBoundsStartAfreshAtEveryGeneration() {
		LevelGenerator generator = generate(301, 0);
		EntityCatalog catalog = new EntityCatalog();
		catalog.initEnemyTypes(1.0f);
		// The same generator is used again for level 301, then for level 100, so each result must
		// be the level's own and not carried over.
		generator.generateLevel(new GLStandIn().gl, RuntimeEnvironment.getApplication(), 1.0f, 301, 0, catalog, 0);
		assertEquals(8.0f, generator.delayFloor, 0);
		// 2 − 301/500 = 1.398; at level 100 the same formula gives 2 − 0.2 = 1.8, as asserted
		// below.
		assertEquals(2.0f - 301 / 500.0f, generator.delayCeiling, 0.0001f);
		generator.generateLevel(new GLStandIn().gl, RuntimeEnvironment.getApplication(), 1.0f, 100, 0, catalog, 0);
		assertEquals(7.0f, generator.delayFloor, 0);
		assertEquals(1.8f, generator.delayCeiling, 0.0001f);
	}

	static LevelGenerator generate(int level, int mapSelection) {
		GameView.scale = 1.0f;
		EntityCatalog catalog = new EntityCatalog();
		catalog.initEnemyTypes(1.0f);
		LevelGenerator generator = new LevelGenerator();
		generator.generateLevel(new GLStandIn().gl, RuntimeEnvironment.getApplication(), 1.0f, level, mapSelection, catalog, 0);
		return generator;
	}

	@Test
	public void everyLevelEndsWithBossesEveryTenthAndExcludedTypesOnlyAsBosses() {
		for (int level = 1; level <= 200; level++) {
			boolean afterDivider = false;
			// Type 999 divides the waves from the bosses: 8 and 11 must never appear, and 10 and
			// 12 only after the divider.
			for (Particle particle : generate(level, 0).levelData.particles) {
				if (particle.type == 999)
					afterDivider = true;
				else if (particle.type == 8 || particle.type == 11 || (!afterDivider && (particle.type == 10 || particle.type == 12)))
					throw new AssertionError("excluded type " + particle.type + " in a wave of level " + level);
			}
			// A divider, and so a boss part, is expected exactly on the levels that are multiples
			// of ten.
			assertEquals("divider at level " + level, level % 10 == 0, afterDivider);
		}
	}

	@Test
	public void theFirstFiveLevelsEndWithTheirFixedMiniBoss() {
		// The last particle of each of levels 1 to 5 is that level's mini-boss type.
		int[] miniBosses = {0, 3, 1, 4, 9};
		for (int level = 1; level <= 5; level++) {
			Particle[] particles = generate(level, 0).levelData.particles;
			assertEquals(miniBosses[level - 1], particles[particles.length - 1].type);
		}
	}

	@Test
	public void pastLevel130TheMapTypeCyclesEveryTenLevels() {
		// Level 130 keeps the selection; from 131 the expected values fit ((level − 131) / 10) mod
		// 5, so 181 gives 50 / 10 = 5, and 5 mod 5 = 0.
		assertEquals(3, generate(130, 3).mapType);
		assertEquals(0, generate(131, 3).mapType);
		assertEquals(1, generate(141, 3).mapType);
		assertEquals(4, generate(180, 3).mapType);
		assertEquals(0, generate(181, 3).mapType);
	}
}
