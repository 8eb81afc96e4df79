package unnamed;

/**
 * This class contains the state information for an enemy.
 *
 */
final class EnemyState {

	/** Maintains the state of the game. */
	final GameView activity;

	/** Is the enemy alive and not dead? */
	public boolean active;
	/** The enemy stage. */
	public int stage;
	/** The enemy step. */
	public int step;
	/** The odds for each index. */
	public float[] weights;
	/** The hits left to die. */
	public int lives;
	public float timer;
	public int score;

	/** The ticks elapsed. */
	public long elapsed;
	/** The x coordinate. */
	public float x;
	/** The y coordinate. */
	public float y;
	/** The target indices. */
	public int[] indices;

	/** The angle. */
	public float angle;
	/** The enemy mode. */
	public int mode;
	/** The x scale. */
	public float scaleX;
	/** The y scale. */
	public float scaleY;

	/**
	 * Constructs an enemy state.
	 *
	 * @param a The game activity.
	 */
	private EnemyState(GameView a) {

		this.activity = a;
		this.active = false;
		this.stage = 0;
		this.step = 0;
		// weights has five entries and indices two, all zero at the start.
		this.weights = new float[] 
			{0.0f, 0.0f, 0.0f, 0.0f, 0.0f};
		this.lives = 0;
		this.timer = 0.0f;
		this.score = 0;
		this.elapsed = 0;
		this.x = 0.0f;
		this.y = 0.0f;
		this.indices = new int[2];
		this.angle = 0.0f;
		// mode starts at -1, unlike the other numeric fields. scaleX and scaleY start at 0, not 1.
		this.mode = -1;
		this.scaleX = 0.0f;
		this.scaleY = 0.0f;
	}

	/**
	 * Constructs an enemy state from outside this class.
	 *
	 * @param a The game activity.
	 * @param unused Not used.
	 */
	EnemyState(GameView a, byte unused) {

		// The byte argument only selects this overload and is ignored.
		this(a);
	}
};
