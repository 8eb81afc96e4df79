/*
 * Builds one playable level from its number. It first derives spawn thresholds, delay bounds, map
 * type, wave counts and a target creature strength. Eligible enemy types from the EntityCatalog
 * are split into a weaker and a stronger half, and picks from both halves fill waves whose power
 * grows from first to last. Beacon entries between waves become long delays rather than Particles,
 * and boss or mini-boss entries are appended on set levels with fixed row bands. The new Spawner's
 * grid then gets empty cells (0), marked cells (3) and special cells (4 to 8), and the chosen
 * map's textures and the shared sprites are loaded into GL; releaseTextures frees the shared ones.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

//--- Levels Randomizer & Random Level Generator Class

public final class LevelGenerator {

	/**
	 * Replaced by a new Spawner on each generateLevel call; everything that method produces
	 * (strength, count, particles and the grid under timer) is written here.
	 */
	Spawner levelData;

	/**
	 * Declared before every scaled size field: Java runs field initializers in textual order, so
	 * the fields below that multiply by scale see the value copied from GameView.scale. It is read
	 * once, when the generator is built.
	 */
	final float scale = GameView.scale;

	// Constructor
	public LevelGenerator() {

		// Create the creature sprites.
		for (int i = 0; i < 8; i++) {

			// Runs after all field initializers, so creatureSize is already scaled and
			// creatureSprites is an empty array of 8; generateLevel later loads a texture into
			// each of these quads.
			creatureSprites[i] = new TexturedQuad(creatureSize[0], creatureSize[1]);
		}
	}

	// Randomly choose enemies and time and begin creating Particles
	public final void generateLevel(GL10 gl, Context context, float scaleBuffer, int level, int mapSelection, EntityCatalog enemyData, int gameOption) {

		levelData = null;
		// Each call builds a fresh Spawner, so particles and grid edits from a previous level do
		// not carry over; the Spawner is given this generator.
		levelData = new Spawner(this);

		// Lower the thresholds as levels progress.
		spawnThresholdA = 11000;
		spawnThresholdB = 13000;
		spawnThresholdC = 22000;
		spawnThresholdD = 25000;

		// A and B drop 500 at each step above 10, 20, 30, 40 and 50, while C and D drop only above
		// 10, 30 and 50. Level 55 ends at A 8500, B 10500, C 20500, D 23500, and from level 51 on
		// the values stop changing.
		if (level > 10) {

			spawnThresholdA -= 500;
			spawnThresholdB -= 500;
			spawnThresholdC -= 500;
			spawnThresholdD -= 500;
		}

		if (level > 20) {

			spawnThresholdA -= 500;
			spawnThresholdB -= 500;
		}

		if (level > 30) {

			spawnThresholdA -= 500;
			spawnThresholdB -= 500;
			spawnThresholdC -= 500;
			spawnThresholdD -= 500;
		}

		if (level > 40) {

			spawnThresholdA -= 500;
			spawnThresholdB -= 500;
		}

		if (level > 50) {

			spawnThresholdA -= 500;
			spawnThresholdB -= 500;
			spawnThresholdC -= 500;
			spawnThresholdD -= 500;
		}

		// Starting from 2.0 at every call, level 100 gives 1.8. The result never drops below 0.5.
		delayCeiling = 2.0f - (float) (level) / 500;

		// Levels above 750 would go below 0.5 and are held there.
		if (delayCeiling < 0.5) {

			delayCeiling = 0.5f;
		}

		// After level 130, cycle through the map types every 10 levels.
		if (level >= 131) {

			int mapNr[] = {0, 1, 2, 3, 4};

			// The index is the tens of (level - 131) taken modulo 5. Level 175 gives 44/10 = 4 and
			// 44/50 = 0, so map 4; level 185 gives 54/10 - (54/50)*5 = 5 - 5 = 0, back to map 0.
			// The cycle repeats every 50 levels.
			mapType = mapNr[(level - 131) / 10 - ((level - 131) / 50) * 5];
		}

		else {

			mapType = mapSelection;
		}

		if (gameOption > 0) {

			// A positive gameOption overrides both the selection and the level cycle, so
			// gameOption 1 forces map 0. mapType must end within 0 to 4, since it indexes
			// mapTextures and the side-image arrays later.
			mapType = gameOption - 1;
		}

		Log.i("Cell Planet", "Map type: " + Integer.toString(mapType));

//--- BASE creature power

		minWaves = 8; // Minimum waves per round
		maxWaves = 9; // Maximum waves per round
		delayFloor = 7.0f; // Break delays start here on every call

		// Wave count range by level: 8 to 9 up to level 10, 8 to 10 from 11, 9 to 10 from 301
		// (with delayFloor 8), 9 to 11 from 401.
		if (level > 10) {

			maxWaves++;
		}

		if (level > 300) {

			minWaves++;
			delayFloor = (delayFloor + 1);
		}

		if (level > 400) {

			maxWaves++;
		}

		float creatureStrength = baseStrength;

		// Compounds per level. Each step multiplies by 1.02 for i up to 20 and by 1.01 for i from
		// 21 to 50, then adds waveStep. Level 1 gives 150 * 1.02 + 10 = 163; level 2 gives 163 *
		// 1.02 + 10 = 176.26. After i = 50 growth is only 10 per level, and it stops after i =
		// 1000.
		for (int i = 0; i < level; i++) {

			if (i <= 20) {

				creatureStrength = creatureStrength * 1.02f;
			}

			else if (i > 20 && i <= 50) {

				creatureStrength = creatureStrength * 1.01f;
			}

			if (i <= 1000) {

				creatureStrength = creatureStrength + waveStep;
			}
		}

		// Stored before the waves are built; the same value, scaled by the wave count, sets the
		// total wave power below.
		levelData.strength = creatureStrength;

		Log.i("Randomizer", "Target Strength: " + Float.toString(creatureStrength));

		// Collect the enemy types available at this level.
		Random generator = new Random();

		java.util.List<DepthEntry> initialEnemies = new ArrayList<DepthEntry>();

		java.util.List<DepthEntry> enemyOrderB = new ArrayList<DepthEntry>();

		int gameMode = GameView.gameMode;

		for (int i = 0; i < enemyData.typeCount; i++) {

			boolean deleteEnemy = enemyData.enemyTypes[i].excluded;

			// In game modes 2 and 4 the excluded flag is ignored, so every type that meets its
			// minLevel is eligible.
			if (gameMode == 2 || gameMode == 4) {

				deleteEnemy = false;
			}

			if (enemyData.enemyTypes[i].minLevel <= level && deleteEnemy == false) {

				DepthEntry enemyRow = new DepthEntry(this, (byte) 0);

				enemyRow.index = i;
				// The type's power becomes the entry's depth, which the wave filling below adds up
				// as that creature's cost.
				enemyRow.depth = enemyData.enemyTypes[i].power;

				Log.i("Space Shooter", Integer.toString(enemyRow.index));
				Log.i("Space Shooter", Float.toString(enemyRow.depth));

				initialEnemies.add(enemyRow);
			}
		}

		// The half-split picks below depend on this order: the first size/2 entries form one band
		// and the rest form the other.
		Collections.sort(initialEnemies, new DepthComparatorA(this));

		// Sort out strong and many enemies

		int totalEnemies = generator.nextInt(4) + 5; // Randomize number of total Types

		// percentageA ranges over 30 to 70 and is the share of picks taken from the first half.
		int percentageA = 70 - generator.nextInt(41);

		// Integer division rounds down: 7 types at 50% give numMany 3 and numStrong 4.
		int numMany = (percentageA * totalEnemies) / 100; // The number of Many Types retrieved
		int numStrong = totalEnemies - numMany; // The number of Strong Types retrieved

		Log.i("Randomizer", "Strong: " + Integer.toString(numStrong));

		Log.i("Randomizer", "Many: " + Integer.toString(numMany));

//--- Pick Up Enemies from the initial list

		for (int i = 0; i < numMany; i++) {

			// With fewer eligible types than requested, the extra picks are simply skipped; no
			// type is picked twice because each is removed once taken.
			if (initialEnemies.size() > 0) {

				int enemySector = initialEnemies.size() / 2;

				int enemyNr = 0;

				if (enemySector > 0) {

					// The index is drawn from [0, size/2). With one entry left, size/2 is 0 and
					// that single entry at index 0 is taken.
					enemyNr = generator.nextInt(enemySector);
				}

				DepthEntry enemyName = initialEnemies.get(enemyNr);

				enemyOrderB.add(enemyName);

				initialEnemies.remove(enemyNr); // Remove Picked Up Type from the lower half
			}
		}

		for (int j = 0; j < numStrong; j++) {

			if (initialEnemies.size() > 0) {

				int enemySector = initialEnemies.size() / 2;

				int enemyNr = 0;

				if (enemySector > 0) {

					// The index is drawn from [size/2, size): with 5 entries left, enemySector is
					// 2 and the index is 2, 3 or 4. The half is recomputed on every pick, so both
					// bands shrink as entries are removed.
					enemyNr = generator.nextInt(initialEnemies.size() - enemySector) + enemySector;
				}

				DepthEntry enemyName = initialEnemies.get(enemyNr);

				enemyOrderB.add(enemyName);

				initialEnemies.remove(enemyNr); // Remove Picked Up Type from the upper half
			}
		}

// Clear the list of initial Types
		initialEnemies.clear();

// Sort the picked Types
		Collections.sort(enemyOrderB, new DepthComparatorB(this));

// Enemies of the wave in general

		int wavesToBeGenerated = minWaves + generator.nextInt(maxWaves + 1 - minWaves);

		// The wave count is drawn inclusively from minWaves to maxWaves, and dividing by the
		// midpoint makes more waves mean more total power. With a range of 8 to 10 and 10 waves,
		// levelValue is 10/9, so waveTimeFinal is about 1.11 times creatureStrength.
		float critterStrengthAverage = (minWaves + maxWaves) / 2.0f;

		float levelValue = wavesToBeGenerated / critterStrengthAverage;

		float waveTimeFinal = creatureStrength * levelValue;

		Log.i("Randomizer", "Waves: " + Integer.toString(wavesToBeGenerated));

		float[] waveTime = new float[wavesToBeGenerated];

		for (int i = 0; i < wavesToBeGenerated; i++) {

			// Every wave starts with an equal share; only the middle wave keeps it after the
			// shaping passes below.
			waveTime[i] = waveTimeFinal / wavesToBeGenerated;

			Log.i("Randomizer", "Waves Power " + Integer.toString(i) + " : " + Float.toString(waveTime[i]));
		}

// Vary the power of the waves, growing from the first wave to the last

		int middle = wavesToBeGenerated / 2;

		for (int i = middle; i > 0; i--) {

			// recreation ranges over 0 to 10 in steps of 0.1.
			float recreation = 10.0f - 10.0f * generator.nextInt(101) / 100.0f;

			Log.i("Randomizer", "Mod " + Integer.toString(i) + " : " + Float.toString(recreation));

			// Walks down from the middle so each earlier wave is 10 to 20% weaker than the one
			// after it. With 9 waves, middle is 4: wave 3 gets 80 to 90% of wave 4, wave 2 gets 80
			// to 90% of wave 3, and so on, so the total no longer equals waveTimeFinal.
			waveTime[i - 1] = waveTime[i] - (recreation + 10) * waveTime[i] / 100;
		}

		for (int i = middle; i < wavesToBeGenerated - 1; i++) {

			float recreation = 10.0f - 10.0f * generator.nextInt(101) / 100.0f;

			Log.i("Randomizer", "Mod " + Integer.toString(i) + " : " + Float.toString(recreation));

			// Walks up from the middle, making each later wave 10 to 20% stronger than the one
			// before, so power rises across the level.
			waveTime[i + 1] = waveTime[i] + (recreation + 10) * waveTime[i] / 100;
		}

		for (int i = 0; i < wavesToBeGenerated; i++) {

			Log.i("Randomizer", "Waves Power after sort " + Integer.toString(i) + " : " + Float.toString(waveTime[i]));
		}

		// Decide which Enemies will appear

		java.util.List<DepthEntry> creatureOrderC = new ArrayList<DepthEntry>();

		int creatureNr = 0; // The current wave
		float currentPower = 0; // The estimated total power of a single wave
		int index;

		int extraDelay = 0; // The number of beacons added
		float powerAverage = 0; // The total power of all waves so far

		// Each pass of this loop fills one wave. The inner loop keeps adding creatures until the
		// wave's power reaches its target, then jumps back here through continue waves.
		waves: while (creatureNr < wavesToBeGenerated) {

			currentPower = 0;

			for (;;) {

				// enemyOrderB must hold at least one type, since Random.nextInt throws
				// IllegalArgumentException for a bound of 0.
				index = generator.nextInt(enemyOrderB.size());

				// Step down to a weaker Type while the wave would get too strong
				while (currentPower + enemyOrderB.get(index).depth > waveTime[creatureNr] * (1 + (float) (10) / 100)) {

					// Index 0 is accepted even when it still overshoots the 110% limit, so this
					// loop always ends with a creature to add.
					if (index > 0) {

						index--;
					}

					if (index == 0) {

						break;
					}
				}

				// The same DepthEntry object may be added many times; the placement pass only
				// reads it.
				creatureOrderC.add(enemyOrderB.get(index));

				Log.i("Randomizer", "Waves Creature " + Integer.toString(creatureNr) + " Index: " + Integer.toString(index));

				Log.i("Randomizer", "Waves Creature Power " + Float.toString(waveTime[creatureNr]));

				currentPower = currentPower + enemyOrderB.get(index).depth;

				// A wave ends only once its summed depth reaches the target. The 10% slack above
				// lets the last creature push it up to 110%, or further when index 0 overshoots.
				if (currentPower < waveTime[creatureNr]) {

					continue;
				}

				// powerAverage is a running total of all finished waves and drives the early stop
				// below.
				powerAverage = powerAverage + currentPower;

// Spawn Beacons between waves
				if (creatureNr < wavesToBeGenerated - 1) {

					// Beacons carry index -1, so they never become Particles; they only tell the
					// placement pass to give the next Particle a long break delay. No beacon
					// follows the last wave, and extraDelay counts every beacon so count can leave
					// them out.
					DepthEntry beacon = new DepthEntry(this, (byte) 0);

					beacon.index = -1;
					beacon.depth = -1;

					creatureOrderC.add(beacon);
					extraDelay++;

					Log.i("Randomizer", "Beacon increased");
				}

				// Stops all wave generation once the running total passes 103% of waveTimeFinal
				// plus 10, even if waves remain; the beacon just added then trails the final wave.
				if (powerAverage > waveTimeFinal * (1.03f) + 10) {

					break waves;
				}

				creatureNr++;
				continue waves;
			}
		}

		enemyOrderB.clear();

//--- SPAWN Bosses (every 10th Level)

		final int noBoss = 0;
		final int miniBoss = 1;
		final int boss1 = 2;
		final int boss3 = 3;
		final int boss4 = 4;
		final int boss5 = 5;

		int spawnBoss = noBoss;

		// Boss levels add a divider entry (index 999), then boss entries with index 10 or 12, then
		// a closing beacon; spawnBoss records which row layout the placement pass uses.
		if (level % 10 == 0) {

			DepthEntry bossName = new DepthEntry(this, (byte) 0);
			DepthEntry bossName2 = new DepthEntry(this, (byte) 0);
			DepthEntry bossName3 = new DepthEntry(this, (byte) 0);

			bossName.depth = 0;
			bossName2.depth = 0;

			bossName.index = 10;
			bossName2.index = 12;

			bossName3.depth = 0;
			bossName3.index = 999; // Boss divider

			// Added before any boss entry, so in the placement pass the Particle right before the
			// first boss is this divider.
			creatureOrderC.add(bossName3);

			Log.i("Randomizer", "Boss added");

			if (level == 10 || level == 20) {

				spawnBoss = miniBoss;
				// Levels 10 and 20 get one index-12 entry; level 30 gets two, 40 and 50 two, 60 to
				// 90 three, 100 to 190 four, and 200 upward five. That count fixes how many
				// bossClone cases each layout reaches.
				creatureOrderC.add(bossName2);
			}

			if (level == 30) {

				spawnBoss = boss1;
				creatureOrderC.add(bossName);
				creatureOrderC.add(bossName2);
			}

			else if (level == 40 || level == 50) {

				// bossName2 is added twice as the same object; each occurrence still yields its
				// own Particle.
				spawnBoss = boss1;
				creatureOrderC.add(bossName2);
				creatureOrderC.add(bossName2);
			}

			else if (level == 60) {

				spawnBoss = boss3;
				creatureOrderC.add(bossName);
				creatureOrderC.add(bossName);
				creatureOrderC.add(bossName2);
			}

			else if (level >= 70 && level < 100) {

				spawnBoss = boss3;
				creatureOrderC.add(bossName2);
				creatureOrderC.add(bossName2);
				creatureOrderC.add(bossName);
			}

			else if (level >= 100 && level < 200) {

				spawnBoss = boss4;
				creatureOrderC.add(bossName);
				creatureOrderC.add(bossName2);
				creatureOrderC.add(bossName);
				creatureOrderC.add(bossName2);
			}

			else if (level >= 200) {

				spawnBoss = boss5;
				creatureOrderC.add(bossName2);
				creatureOrderC.add(bossName);
				creatureOrderC.add(bossName2);
				creatureOrderC.add(bossName);
				creatureOrderC.add(bossName2);
			}

//--- Beacon after the bosses
			DepthEntry beacon = new DepthEntry(this, (byte) 0);

			beacon.index = -1;
			beacon.depth = -1;
			creatureOrderC.add(beacon);
			extraDelay++;

			Log.i("Randomizer", "Beacon increased");
		}

		// First 5 levels, add a fixed mini boss
		if (level <= 5) {

			// Levels 1 to 5 append one fixed entry after all the waves. Its index is neither 10
			// nor 12, so it is placed like an ordinary creature with a random row.
			DepthEntry bossName = new DepthEntry(this, (byte) 0);

			bossName.depth = 0;

			if (level == 1) {

				bossName.index = 0;
			}

			else if (level == 2) {

				bossName.index = 3;
			}

			else if (level == 3) {

				bossName.index = 1;
			}

			else if (level == 4) {

				bossName.index = 4;
			}

			else if (level == 5) {

				bossName.index = 9;
			}

			creatureOrderC.add(bossName);

			Log.i("Randomizer", "MiniBoss added");
		}

		// Beacons produce no Particle, so count is the list size minus extraDelay. For example, 9
		// waves give 8 beacons, a boss level adds one more, and count covers every creature,
		// divider and boss entry.
		levelData.count = creatureOrderC.size() - extraDelay;

		levelData.particles = new Particle[levelData.count];

		for (int i = 0; i < levelData.count; i++) {

			levelData.particles[i] = new Particle(this);
		}

		int position = 0;
		int placement = 0;

		int bossClone = 0;
		boolean breakEnemiesA = false;
		boolean breakEnemiesB = false;

		for (DepthEntry spriteIdentify : creatureOrderC) {

			if (position >= levelData.count) {

				break;
			}

			if (spriteIdentify.index >= 0) {

				levelData.particles[position].type = spriteIdentify.index;
				// kind 0 marks both regular and boss entries.
				levelData.particles[position].kind = 0;

				Log.i("Randomizer", "Waves Creature " + Integer.toString(position) + " : " + Integer.toString(spriteIdentify.index));

				// The divider gets kind 2. With breakEnemiesA set, it also takes a break delay from
				// delayFloor to maxDelay.
				if (spriteIdentify.index == 999) {

					levelData.particles[position].kind = 2;
					breakEnemiesA = true;
				}

				if (spriteIdentify.index == 10 || spriteIdentify.index == 12) {

					bossClone++;

					// Only the first boss entry triggers this. position - 1 is the divider
					// Particle, so the break delay it got when placed is overwritten with 10. A
					// boss entry at position 0 skips this step.
					if (breakEnemiesB == false && position > 0) {

						breakEnemiesB = true;
						levelData.particles[position - 1].delay = 10;

						Log.i("Randomizer", "Extra Waves Delay " + Integer.toString(position - 1) + " : " + Float.toString(levelData.particles[position - 1].delay));
					}
				}

				Log.e("Randomizer", "Boss:" + Integer.toString(bossClone));

				// The loop redraws a row until it differs from the previous Particle's row. Boss
				// entries leave through the break before that test, so they are not held to it.
				do {

					Log.e("Randomizer", "Do_While_Ran");

					if (spriteIdentify.index == 10 || spriteIdentify.index == 12) {

						// The default boss row is 1 to rowCount - 2, keeping bosses off the first
						// and last rows; this needs a rowCount of at least 3. The miniBoss layout
						// keeps it, and the other layouts replace it by bossClone.
						levelData.particles[position].row = 1 + generator.nextInt(levelData.timer.rowCount - 2);

						if (bossClone == 1) {

							// The first boss also gets a long break delay, as its divider did.
							breakEnemiesA = true;
						}

						// boss1 puts its first boss in rows 1 to 3 and its second in rows 4 to 6;
						// boss3, boss4 and boss5 split rows 1 to 6 into bands the same way, one
						// band per boss.
						if (spawnBoss == boss1) {

							switch (bossClone) {

								case 1: {

									levelData.particles[position].row = 1 + generator.nextInt(3);
									break;
								}

								case 2: {

									levelData.particles[position].row = 4 + generator.nextInt(3);
									break;
								}
							}
						}

						else if (spawnBoss == boss3) {

							switch (bossClone) {

								case 1: {

									levelData.particles[position].row = 1 + generator.nextInt(2);
									break;
								}

								case 2: {

									levelData.particles[position].row = 3 + generator.nextInt(2);
									break;
								}

								case 3: {

									levelData.particles[position].row = 5 + generator.nextInt(2);
									break;
								}
							}
						}

						else if (spawnBoss == boss4) {

							switch (bossClone) {

								case 1: {

									levelData.particles[position].row = 1 + generator.nextInt(2);
									Log.e("Randomizer", "Boss:" + Integer.toString(bossClone) + ", Generated line:" + Integer.toString(levelData.particles[position].row));
									break;
								}

								case 2: {

									levelData.particles[position].row = 3 + generator.nextInt(1);
									Log.e("Randomizer", "Boss:" + Integer.toString(bossClone) + ", Generated line:" + Integer.toString(levelData.particles[position].row));
									break;
								}

								case 3: {

									levelData.particles[position].row = 4 + generator.nextInt(1);
									Log.e("Randomizer", "Boss:" + Integer.toString(bossClone) + ", Generated line:" + Integer.toString(levelData.particles[position].row));
									break;
								}

								case 4: {

									levelData.particles[position].row = 5 + generator.nextInt(2);
									Log.e("Randomizer", "Boss:" + Integer.toString(bossClone) + ", Generated line:" + Integer.toString(levelData.particles[position].row));
									break;
								}
							}
						}

						else if (spawnBoss == boss5) {

							switch (bossClone) {

								case 1: {

									levelData.particles[position].row = 1;
									break;
								}

								case 2: {

									levelData.particles[position].row = 2;
									break;
								}

								case 3: {

									levelData.particles[position].row = 3 + generator.nextInt(2);
									break;
								}

								case 4: {

									levelData.particles[position].row = 5;
									break;
								}

								case 5: {

									levelData.particles[position].row = 6;
									break;
								}
							}
						}

						break;
					}

					// Regular entries draw any row from 0 to rowCount - 1. Because placement
					// starts at 0, the first regular Particle never lands on row 0.
					levelData.particles[position].row = generator.nextInt(levelData.timer.rowCount);

				} while (levelData.particles[position].row == placement);

				// Remembered so the next regular entry avoids this row; boss entries update it
				// too.
				placement = levelData.particles[position].row;

				Log.i("Randomizer", "Line " + Integer.toString(levelData.particles[position].row));

				if (breakEnemiesA == false) {

					// Normal spacing is a random delay from 0 up to delayCeiling, so later levels
					// pack creatures closer together.
					levelData.particles[position].delay = 0 + (float) Math.random() * (delayCeiling - 0);

					Log.i("Randomizer", "Waves Delay " + Integer.toString(position) + " : " + Float.toString(levelData.particles[position].delay));
				}

				else if (breakEnemiesA == true) {

					// Break spacing after a beacon, the divider or the first boss runs from
					// delayFloor to maxDelay: 7 to 10 normally, 8 to 10 above level 300. The flag
					// is cleared so only one Particle gets it.
					levelData.particles[position].delay = delayFloor + (float) Math.random() * (maxDelay - delayFloor);
					breakEnemiesA = false;

					Log.i("Randomizer", "Waves Delay " + Integer.toString(position) + " : " + Float.toString(levelData.particles[position].delay));

					Log.i("Randomizer", "Waves Break");
				}

				position++;
			}

			else
				breakEnemiesA = true;
		}

// Clear the list of picked creatures
		creatureOrderC.clear();

		// Two or three rows are picked from a shuffled list of row indices; emptyNumbers is
		// reshuffled and reused below when placing 3s.
		int emptyRows = generator.nextInt(2) + 2; // Randomize empty cell Rows

		java.util.List<Integer> emptyNumbers = new ArrayList<Integer>();

		Log.i("Randomizer", "Empty cells");

		Log.i("Randomizer", "-------------------------------------------");

		Log.i("Randomizer", "Empty cell row: " + Integer.toString(emptyRows));

		for (int i = 0; i < levelData.timer.rowCount; i++) {

			emptyNumbers.add(i);
		}

		Collections.shuffle(emptyNumbers);

		for (int i = 0; i < emptyRows; i++) {

			int cellWeapon = emptyNumbers.get(i);

			// Each chosen row gets 1 to rowStep (3) attempts at clearing a cell.
			int cellNum = generator.nextInt(rowStep) + 1; // Randomize number of empty cells per row
			int cellNrOld = -1;

			Log.i("Randomizer", "Row: " + Integer.toString(cellWeapon));

			Log.i("Randomizer", "Cells: " + Integer.toString(cellNum));

			for (int j = 0; j < cellNum; j++) {

				if (cellNrOld == -1) {

					// Cells are drawn from [0, rowLength - 2), so the last two cells of a row are
					// never cleared.
					int cellNr = generator.nextInt(levelData.timer.rowLengths[cellWeapon] - 2);

					levelData.timer.cells[cellWeapon][cellNr] = 0; // Generate Empty cells

					cellNrOld = cellNr;
				}

				else {

					if (generator.nextInt(100) < 50) {

						int cellNr = 0;

						// Half the time the next cleared cell is adjacent: one to the right unless
						// that would reach rowLength - 2, otherwise one to the left. With
						// rowLength 8, cell 5 is not below 5, so its neighbour 4 is cleared.
						if (cellNrOld < levelData.timer.rowLengths[cellWeapon] - 3) {

							cellNr = cellNrOld + 1;
						}

						else {

							cellNr = cellNrOld - 1;
						}

						levelData.timer.cells[cellWeapon][cellNr] = 0; // Generate Empty cells

						cellNrOld = cellNr;
					}

					else {

						int cellNr = 0;

						do {

							// Otherwise a random cell other than the last one is cleared. Either
							// branch may hit a cell cleared earlier, so a row can end with fewer
							// empty cells than cellNum.
							cellNr = generator.nextInt(levelData.timer.rowLengths[cellWeapon] - 2);

						} while (cellNr == cellNrOld);

						levelData.timer.cells[cellWeapon][cellNr] = 0; // Generate Empty cells

						cellNrOld = cellNr;
					}
				}

				Log.i("Randomizer", "Random " + Integer.toString(j) + " = " + Integer.toString(cellNrOld));
			}
		}

		// Mark cells with value 3; the greater the level, the more of them
		int cellRig = 3;

		// The number of cells set to 3 grows with the level: 3 up to level 10, 4 from 11, then one
		// more above 30, 50, 70, 100 and 120, reaching 9 at 121. The later steps are cut back by
		// the cap below.
		if (level > 10) {

			cellRig = 4;
		}

		if (level > 30) {

			cellRig++;
		}

		if (level > 50) {

			cellRig++;
		}

		if (level > 70) {

			cellRig++;
		}

		if (level > 100) {

			cellRig++;
		}

		if (level > 120) {

			cellRig++;
		}

		if (level > 150) {

			cellRig++;
		}

		if (level > 170) {

			cellRig++;
		}

		if (level > 200) {

			cellRig++;
		}

		if (level > 200) {

			cellRig = 3;
			// Above level 200 the count restarts from 3 plus about a tenth of the level: level 201
			// gives 3 + 20 = 23, so the cap leaves 9 here as well.
			cellRig = cellRig + (int) ((level) * 0.09999f);
		}

		if (cellRig > 9) {

			cellRig = 9; // Maximum
		}

		// Applied after the cap, so this can raise the count to 10.
		if (GameView.platformBought == true) {

			cellRig++;
		}

		// One cell per row for each full round of rowCount, then the remainder goes to random
		// rows. With 7 rows and a count of 9, rows is 1 and cells is 2.
		int rows = cellRig / levelData.timer.rowCount;
		int cells = cellRig - (levelData.timer.rowCount * rows);

		for (int i = 0; i < rows; i++) {

			for (int j = 0; j < levelData.timer.rowCount; j++) {

				boolean blackSpace = false;

				// A row only gets a 3 if a plain cell (value 1) exists in its first rowLength - 3
				// cells; the draw below uses the same range, so the search loop is sure to end.
				for (int k = 0; k < levelData.timer.rowLengths[j] - 3; k++) {

					if (levelData.timer.cells[j][k] == 1) {

						blackSpace = true;
						break;
					}
				}

				if (blackSpace == true) {

					int cellNr = 0;

					do {

						cellNr = generator.nextInt(levelData.timer.rowLengths[j] - 3);

					}

					while (levelData.timer.cells[j][cellNr] != 1);

					levelData.timer.cells[j][cellNr] = 3;
				}
			}
		}

		Collections.shuffle(emptyNumbers);

		// Remainder cells go to distinct random rows, searched over the first rowLength - 2 cells.
		// cells is a remainder after dividing by rowCount, so it is below rowCount and stays
		// within emptyNumbers.
		for (int i = 0; i < cells; i++) {

			int cellWeapon = emptyNumbers.get(i);

			boolean blackSpace = false;

			for (int k = 0; k < levelData.timer.rowLengths[cellWeapon] - 2; k++) {

				if (levelData.timer.cells[cellWeapon][k] == 1) {

					blackSpace = true;
					break;
				}
			}

			if (blackSpace == true) {

				int cellNr = generator.nextInt(levelData.timer.rowLengths[cellWeapon] - 2);

				while (levelData.timer.cells[cellWeapon][cellNr] != 1) {

					cellNr = generator.nextInt(levelData.timer.rowLengths[cellWeapon] - 2);
				}

				levelData.timer.cells[cellWeapon][cellNr] = 3;
			}
		}

		emptyNumbers.clear();

		// Copies the grid into initialCells after the empty cells and 3s are placed but before the
		// special cells below, so those are absent from the copy.
		for (int i = 0; i < levelData.timer.rowCount; i++) {

			for (int j = 0; j < levelData.timer.rowLengths[i]; j++) {

				levelData.timer.initialCells[i][j] = levelData.timer.cells[i][j];
			}
		}

		// These loops walk rowCount + 1 rows and rowLength + 1 columns, so offsetX, offsetY,
		// cellScales and rowLengths all need that extra entry. Offsets are scaled by scaleBuffer
		// and truncated to int, and every cell scale is reset to 1.
		for (int i = 0; i < levelData.timer.rowCount + 1; i++) {

			for (int j = 0; j < levelData.timer.rowLengths[i] + 1; j++) {

				levelData.timer.offsetX[i][j] = (int) (levelData.timer.offsetX[i][j] * scaleBuffer);
				levelData.timer.offsetY[i][j] = (int) (levelData.timer.offsetY[i][j] * scaleBuffer);
				levelData.timer.cellScales[i][j] = 1;
			}
		}

		// Randomly turn some plain cells into special cells (values 4 to 8)
		int sizeOri = generator.nextInt(6) + 7; // The total number of special cells

		// Places 7 to 12 special cells. Each retries random positions across whole rows until it
		// finds a cell still holding 1, so enough plain cells must remain.
		for (int j = 0; j < sizeOri; j++) {

			int arrX = 0;
			int arrY = 0;

			for (;;) {

				arrX = generator.nextInt(levelData.timer.rowCount);
				arrY = generator.nextInt(levelData.timer.rowLengths[arrX]);

				if (levelData.timer.cells[arrX][arrY] == 1)
					break;
			}

			// nextInt(5) + 4 gives a value from 4 to 8.
			levelData.timer.cells[arrX][arrY] = generator.nextInt(9 - 5 + 1) + 4;

		}

		// Tile sprites are sized by scaleBuffer rather than scale, matching the offsets scaled
		// above.
		final int sizeNew2 = (int) (cellWidth * scaleBuffer);
		final int sizeNew3 = (int) (cellHeight * scaleBuffer);

		for (int k = 0; k < 8; k++) {

			// Old tile textures are freed before their quads are replaced.
			if (levelData.timer.sprites[k] != null)
				levelData.timer.sprites[k].freeTexture(gl);
		}

		for (int k = 0; k < 8; k++) {

			levelData.timer.sprites[k] = new TexturedQuad(sizeNew2, sizeNew3);

			// Texture k of the chosen map goes into tile sprite k; mapType selects one of the five
			// rows of mapTextures.
			levelData.timer.sprites[k].loadTexture(gl, context, mapTextures[mapType][k]);
		}

		// Only map types 2 to 4 have side images. For 0 and 1, extraSprites keep whatever they
		// held, and the zero entries of leftRes, rightRes, leftSizes and rightSizes are not read.
		if (mapType > 1) {

			if (extraSprites[0] != null) {

				extraSprites[0].freeTexture(gl);
			}

			if (extraSprites[1] != null) {

				extraSprites[1].freeTexture(gl);
			}

			extraSprites[0] = new TexturedQuad(leftSizes[mapType][0], leftSizes[mapType][1]);

			extraSprites[1] = new TexturedQuad(rightSizes[mapType][0], rightSizes[mapType][1]);

			extraSprites[0].loadTexture(gl, context, leftRes[mapType]);

			extraSprites[1].loadTexture(gl, context, rightRes[mapType]);
		}

		// The shared sprites reuse the quads built at field initialization; releaseTextures frees
		// these same textures.
		backgroundSprite.loadTexture(gl, context, backgroundRes);

		planetSprite.loadTexture(gl, context, planetRes);

		bannerSprite.loadTexture(gl, context, bannerRes);

		frameSprite.loadTexture(gl, context, frameRes);

		cellSprite.loadTexture(gl, context, cellRes);

		barSprite.loadTexture(gl, context, barRes);

		iconSprite.loadTexture(gl, context, iconRes);

		panelSprite.loadTexture(gl, context, panelRes);

		shipSprite.loadTexture(gl, context, shipRes);

		labelSprite.loadTexture(gl, context, labelRes);

		for (int k = 0; k < 8; k++) {

			creatureSprites[k].loadTexture(gl, context, creatureRes[k]);
		}

		counterSprite.loadTexture(gl, context, counterRes);

		arrowSprite.loadTexture(gl, context, arrowRes);

		shieldSprite.loadTexture(gl, context, shieldRes);

		healthSprite.loadTexture(gl, context, healthRes);

		bossSprite.loadTexture(gl, context, bossRes);

//END GENERATE
	}

	/**
	 * Frees the shared sprite textures that generateLevel loads; the tile sprites under the
	 * Spawner's timer and extraSprites are not freed here.
	 */
	public final void releaseTextures(GL10 gl) {

		backgroundSprite.freeTexture(gl);

		planetSprite.freeTexture(gl);

		bannerSprite.freeTexture(gl);

		frameSprite.freeTexture(gl);

		cellSprite.freeTexture(gl);

		barSprite.freeTexture(gl);

		iconSprite.freeTexture(gl);

		panelSprite.freeTexture(gl);

		shipSprite.freeTexture(gl);

		labelSprite.freeTexture(gl);

		for (int k = 0; k < 8; k++) {

			creatureSprites[k].freeTexture(gl);

		}

		counterSprite.freeTexture(gl);

		arrowSprite.freeTexture(gl);

		shieldSprite.freeTexture(gl);

		healthSprite.freeTexture(gl);

		bossSprite.freeTexture(gl);
	}

	/**
	 * Starting value of creatureStrength before the per-level growth loop.
	 */
	final float baseStrength = 150; // Base creature power
	final float cellMargin = 3;
	final float waveStep = 10; // The amount of power a level adds to the creature power
	final int lowLevelCap = 50;
	final int midLevelCap = 20;
	/**
	 * Overwritten to 8 and 9 at the start of each generateLevel call, before wave generation reads
	 * them.
	 */
	int minWaves = 7; // Minimum waves per round
	int maxWaves = 10; // Maximum waves per round
	/**
	 * Lower bound of break delays; reset to 7 on each call and raised to 8 above level 300.
	 */
	float delayFloor = 7.0f;
	/**
	 * Upper bound of break delays.
	 */
	final float maxDelay = 10;
	final float minDelay = 0;
	/**
	 * Upper bound of normal delays; generateLevel recomputes it from the level.
	 */
	float delayCeiling = 2.0f;

	final int smallCount = 5;
	final int slotCount = 8;
	final int minRowCount = 3;
	final float bonusDelay = 10.0f;

	final int rowOffsetA = 50;
	final int rowPadding = 2;
	/**
	 * Maximum number of empty-cell attempts per chosen row.
	 */
	final int rowStep = 3;
	final int columnStep = 3;
	final int gridOffset = 50;
	final int gridSpacing = 7;
	final int spriteGap = 12;
	final int spriteCount = 3;
	final float difficultyRate = 0.09999f;
	final int maxRowCount = 9;

	/**
	 * generateLevel resets all four on every call, setting C and D to 22000 and 25000 rather than
	 * these initial values, then lowers them by level.
	 */
	int spawnThresholdA = 11000;
	int spawnThresholdB = 13000;
	int spawnThresholdC = 25000;
	int spawnThresholdD = 30000;
	final int spawnTimeLimit = 10000;

	public final String tutorialText[][] = { 
		{"Tutorial text", "line 2", "line 3"}, 
	};

	final int hudSlots = 8;

	/**
	 * Unscaled tile size; generateLevel multiplies it by scaleBuffer for the tile sprites.
	 */
	int cellWidth = 102;
	int cellHeight = 117;

	/**
	 * Computed once from scale at construction, so later changes to cellWidth do not update it.
	 */
	int pieceWidth = (int) (cellWidth * scale);
	int pieceHeight = (int) (105 * scale);

	/**
	 * Selects the row of mapTextures and the entry of the side-image arrays; it must stay within 0
	 * to 4.
	 */
	public int mapType = 0;

	public int mapTextures[][] = {

			{

					R.drawable.purple, R.drawable.blank, R.drawable.b1, R.drawable.b2, R.drawable.b3, R.drawable.b4, R.drawable.b5, R.drawable.b6

			},

			{

					R.drawable.red, R.drawable.blank, R.drawable.c1, R.drawable.c2, R.drawable.c3, R.drawable.c4, R.drawable.c5, R.drawable.c6

			},
			{

					R.drawable.gold, R.drawable.blank, R.drawable.d1, R.drawable.d2, R.drawable.d3, R.drawable.d4, R.drawable.d5, R.drawable.d6

			},
			{

					R.drawable.grey, R.drawable.blank, R.drawable.e1, R.drawable.e2, R.drawable.e3, R.drawable.e4, R.drawable.e5, R.drawable.e6

			},

			{

					R.drawable.blue, R.drawable.blank, R.drawable.f1, R.drawable.f2, R.drawable.f3, R.drawable.f4, R.drawable.f5, R.drawable.f6

			} };

//--- Background
	final int backgroundRes = R.drawable.background;
	TexturedQuad backgroundSprite = new TexturedQuad((int) (254 * scale), (int) (646 * scale));

// Background
	final int[] backgroundPos = { (int) (0 * scale), (int) (75 * scale) };

//--- Planet
	final int planetRes = R.drawable.planet;
	TexturedQuad planetSprite = new TexturedQuad((int) (192 * scale), (int) (192 * scale));

// Planet
	final int[] planetPos = { (int) (12 * scale), (int) (306 * scale), (int) (192 * scale), (int) (192 * scale) };

//--- Planet Level
	final int bannerRes = R.drawable.banner;
	TexturedQuad bannerSprite = new TexturedQuad((int) (118 * scale), (int) (60 * scale));

// Planet Level
	final int[] bannerSize = { (int) (118 * scale), (int) (60 * scale) };

//--- Buttons

	final int frameRes = R.drawable.frame;
	TexturedQuad frameSprite = new TexturedQuad((int) (34 * scale), (int) (36 * scale));

// Buttons
	final int[][] buttonPositions = { //
			{ (int) (116 * scale), (int) (110 * scale) }, //
			{ (int) (116 * scale), (int) (280 * scale) }, //
			{ (int) (116 * scale), (int) (455 * scale) }, //
			{ (int) (116 * scale), (int) (630 * scale) }, //
	};

// Buttons Frame
	final int[] framePos = { (int) (91 * scale), (int) (13 * scale) };

// Weapons
	final int[][] slotPositions = { //
			{ (int) (108 * scale), (int) (78 * scale) }, //
			{ (int) (108 * scale), (int) (252 * scale) }, //
			{ (int) (108 * scale), (int) (426 * scale) }, //
			{ (int) (108 * scale), (int) (600 * scale) }, //
	};

//--- Cell
	final int cellRes = 2130838030;
	TexturedQuad cellSprite = new TexturedQuad((int) (102 * scale), (int) (117 * scale));

// Empty cell
	final int barRes = R.drawable.bar;

	final int[] barSize = { (int) (298 * scale), (int) (298 * scale) };
	TexturedQuad barSprite = new TexturedQuad(barSize[0], barSize[1]);

//--- Planet Icon
	final int iconRes = R.drawable.icon;

	final int[] iconSize = { 112, 112 };
	TexturedQuad iconSprite = new TexturedQuad(iconSize[0], iconSize[1]);

//--- Ship
	final int shipRes = R.drawable.gold_ship;

	final int[] shipSize = { (int) (90 * scale), (int) (68 * scale) };
	TexturedQuad shipSprite = new TexturedQuad(shipSize[0], shipSize[1]);

//--- Info Box
	final int panelRes = R.drawable.panel;

	final int[] panelSize = { (int) (530 * scale), (int) (210 * scale) };
	TexturedQuad panelSprite = new TexturedQuad(panelSize[0], panelSize[1]);

//--- Label
	final int labelRes = R.drawable.picture_box;

	final int[] labelSize = { (int) (140 * scale), (int) (154 * scale) };
	final int[] labelOffset = { (int) (18 * scale), (int) (16 * scale) };
	TexturedQuad labelSprite = new TexturedQuad(labelSize[0], labelSize[1]);

//--- Counter
	final int counterRes = R.drawable.counter;
	final int[] counterPos = { (int) (354 * scale), (int) (642 * scale) };

	final int[] counterSize = { (int) (164 * scale), (int) (78 * scale) };
	StretchedQuad counterSprite = new StretchedQuad(counterPos[0], counterPos[1]);

// Counter
	final int trimPixels = (int) (7.24f * scale);

//--- Arrows, Shield

	final int arrowRes = R.drawable.arrows;

	final int[] arrowPos = { (int) (76 * scale), (int) (658 * scale) };
	final int[] arrowOffset = { (int) (7 * scale), (int) (-4 * scale) };
	TexturedQuad arrowSprite = new TexturedQuad(arrowPos[0], arrowPos[1]);

	final int shieldRes = R.drawable.shield;

	final int[] shieldPos = { (int) (144 * scale), (int) (664 * scale) };
	final int[] shieldOffset = { (int) (260 * scale), (int) (-5 * scale) };
	TexturedQuad shieldSprite = new TexturedQuad(shieldPos[0], shieldPos[1]);

	/**
	 * Left and right side images, rebuilt in generateLevel only for map types above 1; both slots
	 * stay null until then.
	 */
	TexturedQuad[] extraSprites = new TexturedQuad[2];

//--- Boss Shield

	final int bossRes = R.drawable.dragon_shield;

	TexturedQuad bossSprite = new TexturedQuad((int) (126 * scale), (int) (138 * scale));

	final int[] bossOffset = { (int) (-11 * scale), (int) (-10 * scale) };

//--- Health Bar
	final int healthRes = R.drawable.health_bars;

	final int[] healthPos = { (int) (320 * scale), (int) (632 * scale) };
	final int[] healthSize = { (int) (164 * scale), (int) (77 * scale) };
	TexturedQuad healthSprite = new TexturedQuad(healthPos[0], healthPos[1]);

//--- Creature Sprites
	final int creatureRes[] = { 2130838030, 2130838031, 2130838032, 2130838033, 2130838034, 2130838035, 2130838036, 2130838037 };

// Creature Sprites
	final int[] creatureSize = { (int) (102 * scale), (int) (117 * scale) };

// Creature Sprites
	TexturedQuad[] creatureSprites = new TexturedQuad[8];
	
// Creature rectangles
	final int creatureRects[][] = {

			{

					(int) (2 * scale), (int) (82 * scale), (int) (102 * scale), (int) (102 * scale)

			},
			{

					(int) (51 * scale), (int) (168 * scale), (int) (102 * scale), (int) (105 * scale)

			},
			{

					(int) (2 * scale), (int) (254 * scale), (int) (102 * scale), (int) (117 * scale)

			},

			{

					(int) (0 * scale), (int) (430 * scale), (int) (102 * scale), (int) (102 * scale)

			},
			{

					(int) (51 * scale), (int) (516 * scale), (int) (102 * scale), (int) (105 * scale)

			},
			{

					(int) (0 * scale), (int) (602 * scale), (int) (102 * scale), (int) (117 * scale)

			}

	};

//--- Level Icons
	final int waveRes[] = {

			R.drawable.icon2, R.drawable.icon10, R.drawable.icon12, R.drawable.icon6, R.drawable.icon3

	};
	/**
	 * These arrays run parallel, five entries each, one per map type.
	 */
	final boolean waveFlags[] = { false, true, false, false, false };
	final int waveKinds[] = { 1, 1, 2, 2, 2 };
	final int waveIcons[] = { R.drawable.icon1, R.drawable.icon9, 0, 0, 0 };
	final boolean mirrorFlags[] = { false, true, false, false, false };
	final int mirrorRes[] = { 0, R.drawable.icon11, 0, 0, 0 };
	final int leftRes[] = { 0, 0, R.drawable.icon13, R.drawable.icon7, R.drawable.icon4 };
	final int rightRes[] = { 0, 0, R.drawable.icon14, R.drawable.icon8, R.drawable.icon5 };
	/**
	 * Entries 0 and 1 are zero-filled; generateLevel reads sizes only for map types 2 to 4.
	 */
	final int[][] leftSizes = { new int[2], new int[2], { (int) (186 * scale), (int) (188 * scale) }, { (int) (152 * scale), (int) (152 * scale) }, { (int) (162 * scale), (int) (156 * scale) } };
	final int[][] rightSizes = { new int[2], new int[2], { (int) (358 * scale), (int) (290 * scale) }, { (int) (138 * scale), (int) (82 * scale) }, { (int) (212 * scale), (int) (204 * scale) } };

}
