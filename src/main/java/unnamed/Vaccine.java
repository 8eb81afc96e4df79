/*
 * Plain data record of one catalogue vaccine, set from outside; only the owning GameData is fixed
 * at construction.
 */
package unnamed;

/**
 * A vaccine of the catalogue. GameData fills every field; a new vaccine is level 0 with empty texts.
 */
public final class Vaccine {
	public Vaccine(GameData gameData)
	{
		this.owner = gameData;
	}

	public String name;
	public String[] texts = new String[4];
	// costs[0] initial, [1] fixed step, [2] % step, [3] second cost at level 0, [4] second cost, [5] its step
	public float[] costs = new float[6];
	public int[] resourceCost = new int[2];
	public int baseStat;
	public int statStep;
	/**
	 * values and valueSteps are parallel, three slots each, so one index reaches both.
	 */
	public float[] values = new float[3];
	public float[] valueSteps = new float[3];
	public int level;
	public int maxLevel;
	public int unlockRequirement;
	public int iconId;
	public int imageId;
	public int effectFrame;
	public int[] position = new int[2];
	public int menuFrame;
	public int[] mapSize = new int[2];
	public int[] windowSize = new int[2];
	public boolean untargeted;
	final GameData owner;
}
