package unnamed;

/**
 * This class contains the state information for a cell.
 *
 */
final class CellState {

	/** Maintains the state of the game. */
	final GameView activity;

	/**
	 * The fields are public and are changed directly by game code. The constructor only sets
	 * starting values.
	 */
	public boolean active;
	public int state;
	public int frame;
	public int[] slots;
	public float[] velocityX;
	public float[] velocityY;
	public float scale;
	public float rotation;
	public int type;
	public float targetX;
	public float targetY;
	public boolean visible;
	public int level;
	public long startTime;
	public int[] hits;
	public long lastTime;
	public float speed;
	public long spawnTime;
	public long endTime;
	float alpha;
	public long delay;

	public boolean finished;
	public long timestamp;
	public float health;

	public boolean paused;
	public boolean selected;
	public long lockTime;
	public long cooldown;
	public boolean enabled;
	public int index;
	public boolean dragging;
	public long duration;
	long pauseTime;

	/**
	 * Constructs a cell state.
	 *
	 * @param a The game activity.
	 */
	private CellState(GameView a) {

		this.activity = a;
		this.active = false;
		this.state = 0;
		this.frame = 0;
		// slots, velocityX and velocityY hold 4 entries each and hits holds 2. An index outside
		// these throws.
		this.slots = new int[4];
		this.velocityX = new float[] 
			{0.0f, 0.0f, 0.0f, 0.0f};
		this.velocityY = new float[]
			{0.0f, 0.0f, 0.0f, 0.0f};
		this.scale = 0.0f;
		this.rotation = 0.0f;
		this.type = 0;
		this.targetX = 0.0f;
		this.targetY = 0.0f;
		// A new cell starts visible with alpha 1, but inactive and disabled.
		this.visible = true;
		this.level = 0;
		this.startTime = 0;
		this.hits = new int[2];
		this.lastTime = 0;
		this.speed = 0.0f;
		this.spawnTime = 0;
		this.endTime = 0;
		this.alpha = 1.0f;
		this.delay = 0;
		this.finished = false;
		this.timestamp = 0;
		this.health = 0.0f;
		this.paused = false;
		this.selected = false;
		this.lockTime = 0;
		this.cooldown = 0;
		this.enabled = false;
		this.index = 0;
		this.dragging = false;
		this.duration = 0;
		this.pauseTime = 0;
	}

	/**
	 * Constructs a cell state from outside this class.
	 *
	 * @param a The game activity.
	 * @param unused Not used.
	 */
	CellState(GameView a, byte unused) {

		// The byte argument only selects this package-visible overload and is ignored, so every
		// instance gets the same defaults.
		this(a);
	}
};
