/*
 * Plain data record of one catalogue upgrade, set from outside; only the owning GameData is fixed
 * at construction.
 */
package unnamed;

/**
 * An upgrade of the catalogue. GameData fills every field; a new upgrade is level 0 with empty
 * texts.
 */
public final class Upgrade {
	public Upgrade(GameData gameData)
	{
		this.owner = gameData;
	}

	public String name;
	public String[] texts = new String[4];
	// costs as in Vaccine
	public float[] costs = new float[6];
	/**
	 * values and valueSteps line up by index, three slots each.
	 */
	public float[] values = new float[3];
	public float[] valueSteps = new float[3];
	public int level;
	public int maxLevel;
	public int unlockRequirement;
	public int iconId;
	public int frame;
	public int[] position = new int[2];
	public boolean hasBackground;
	final GameData owner;
}
