/*
 * Plain data record of one catalogue cell. Every field is public and set from outside; only the
 * owning GameData is fixed, by the constructor. The arrays start filled with zeros or nulls.
 */
package unnamed;

/**
 * A cell of the catalogue. GameData fills every field; a new cell is level 0 with empty texts.
 */
public final class CellUnit {
	public CellUnit(GameData gameData)
	{
		this.owner = gameData;
	}

	public String name;
	public String[] texts = new String[4];
	// costs as in Vaccine
	public float[] costs = new float[6];
	public int[] resourceCost = new int[2];
	public int baseStat;
	public int statStep;
	public float[] values = new float[3];
	public float[] valueSteps = new float[3];
	public int level;
	public int maxLevel;
	public int unlockRequirement;
	public int iconId;
	public int imageId;
	public int menuFrame;
	public int effectFrame;
	public int[] position = new int[2];
	public int spriteFrame;
	public int[] spriteOffset = new int[2];
	public int animationCount;
	/**
	 * The three animation arrays have five slots each, so one index reaches all three.
	 */
	public int[] animationFrames = new int[5];
	public int[][] animationOffsets = new int[5][2];
	public int[] animationDurations = new int[5];
	public int menuIcon;
	public int[] hpBarOffset = new int[2];
	public int textSheet;
	public boolean producesResources;
	final GameData owner;
}
