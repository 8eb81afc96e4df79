package unnamed;

/**
 * This class contains the state information for a projectile.
 *
 */
final class ProjectileState {

	/** Maintains the state of the game. */
	final GameView activity;

	/** The kind of projectile. */
	public int kind;
	/** The x coordinate of projectile. */
	public float x;
	/** The y coordinate of projectile. */
	public float y;
	/** The counts. */
	public int[] counts;

	/**
	 * Constructs a projectile state.
	 *
	 * @param a The game activity.
	 */
	private ProjectileState(GameView a) {

		this.activity = a;
		this.kind = 0;
		this.x = 0.0f;
		this.y = 0.0f;
		// counts holds two entries. Every other field starts at zero.
		this.counts = new int[2];
	}

	/**
	 * Constructs a projectile state from outside this class.
	 *
	 * @param a The game activity.
	 * @param unused Not used.
	 */
	ProjectileState(GameView a, byte unused) {

		// The byte argument only selects this overload and is ignored.
		this(a);
	}
};
