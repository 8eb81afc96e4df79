package unnamed;

/**
 * Per-level state bound to one EntityCatalog. index is not set here and stays 0 until assigned.
 */
public final class LevelState {

	public LevelState(EntityCatalog entityCatalog)
	{
		this.label = "";
		this.color = new float[] { 1.0F, 1.0F, 1.0F, 1.0F };
		this.scale = 1.0F;
		this.countA = 0;
		this.flags = 7;
		this.power = 0;
		this.width = 0;
		this.phase = 0;
		this.step = 0;
		this.horizontalLock = 0.0F;
		this.offsetY = 0.0F;
		// lastIndex, target and every links slot start at -1. The
		// other counters start at 0 or a fixed value.
		this.lastIndex = -1;
		this.slots = new int[2];
		this.count = 0;
		this.ids = new int[4];
		// links, grid, weights, enabled,
		// selected, speeds, levels and ids all have four slots,
		// so indexes into them must stay within 0 to 3. slots has two slots.
		this.links = new int[] { -1, -1, -1, -1 };
		this.grid = new int[][] { new int[2], new int[2], new int[2], new int[2] };
		this.weights = new float[] { 0.0F, 0.0F, 0.0F, 0.0F };
		this.enabled = new boolean[4];
		this.selected = new boolean[4];
		this.speeds = new float[] { 0.0F, 0.0F, 0.0F, 0.0F };
		this.levels = new int[4];
		this.target = -1;
		this.tick = 19;
		this.height = 0;
		this.maxDistance = 2000.0F;
		this.symbolSize = 5.0F;
		this.countB = 0;
		this.active = true;
		this.XR = 0.0F;
		this.XY = 0.0F;
		this.excluded = false;
		this.fxToggle = true;
		this.dirty = false;
		this.locked = false;
		this.countC = 0;
		this.countD = 0;
		this.minLevel = 0;
		this.levelCombo = 0;
		this.owner = entityCatalog;
	}

	public int index;
	final EntityCatalog owner;
	public String label;
	public float[] color;
	public float scale;
	public int countA;
	public int step;
	public int flags;
	public int power;
	public int width;
	public int phase;
	public float horizontalLock;
	public float offsetY;
	public int lastIndex;
	public int[] slots;
	public int count;
	public int[] ids;
	public int[] links;
	public int[][] grid;
	public float[] weights;
	public boolean[] enabled;
	public boolean[] selected;
	public float[] speeds;
	public int[] levels;
	public int target;
	public int tick;
	public int height;
	public float maxDistance;
	public float symbolSize;
	public int countB;
	public boolean active;
	float XR;
	float XY;
	boolean excluded;
	boolean fxToggle;
	boolean dirty;
	boolean locked;
	int countC;
	int countD;
	int minLevel;
	int levelCombo;

}
