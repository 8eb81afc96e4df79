/*
 * Builds the stage map's grid at construction: every cell's position in design units, and every
 * cell set to 1.
 */
package unnamed;

import java.util.Arrays;

/**
 * The stage map: rowCount rows of cells over the field right of the 254-unit background strip,
 * every other row shifted by half a cell. Each cell starts at 1 (plain); generateLevel empties
 * some (0) and marks others (3, and 4 to 8 for special cells). Positions are in design units until
 * generateLevel scales them. rowLengths, offsetX, offsetY and cellScales hold one row and one
 * column more than the map, as generateLevel's scaling loop reads them.
 */
public final class SpawnTimer {
	public SpawnTimer(LevelGenerator levelGenerator)
	{
		// owner must be set first, because the position loop below reads its cellWidth.
		this.owner = levelGenerator;
		for (int i = 0; i < rowCount + 1; i++) {
			for (int j = 0; j < columnCount + 1; j++) {
				// Odd rows shift right by half a cell: row 1, column 2 lands at 254 + cellWidth /
				// 2 + 2 × cellWidth.
				offsetX[i][j] = 254 + (i % 2) * owner.cellWidth / 2 + j * owner.cellWidth;
				// Rows sit rowStep apart, starting from 75: row 3 is at 75 + 3 × 88 = 339.
				offsetY[i][j] = 75 + i * rowStep;
			}
		}
		for (int[] row : cells)
			Arrays.fill(row, 1);
	}

	final int rowCount = 7;
	final int columnCount = 9;
	final int rowStep = 88;
	/**
	 * Alternates 9 and 8 cells, matching the half-cell shift of the odd rows.
	 */
	final int[] rowLengths = {9, 8, 9, 8, 9, 8, 9, 8};
	int[][] cells = new int[rowCount][columnCount];
	int[][] initialCells = new int[rowCount][columnCount];
	int[][] offsetX = new int[rowCount + 1][columnCount + 1];
	int[][] offsetY = new int[rowCount + 1][columnCount + 1];
	float[][] cellScales = new float[rowCount + 1][columnCount + 1];
	/**
	 * The map's eight cell sprites, shared by every map: each generateLevel builds a new map, and
	 * frees the previous map's textures from here before it loads its own.
	 */
	static TexturedQuad[] sprites = new TexturedQuad[8];
	final LevelGenerator owner;
}
