package unnamed;

/**
 * This class contains the state information for a swipe input.
 *
 */
final class SwipeState {

	/** Maintains the state of the game. */
	final GameView activity;

	/** Is the swipe event present? */
	public boolean active;
	/** The pointer id. */
	public int pointerId;
	/** The starting x coordinate. */
	public float startX;
	/** The starting y coordinate. */
	public float startY;
	/** The start time. */
	public long startTime;
	/** The distance. */
	public float distance;
	/** The last time. */
	public long lastTime;
	/** The direction. */
	public int direction;

	/**
	 * Constructs a swipe state.
	 *
	 * @param a The game activity.
	 */
	private SwipeState(GameView a) {

		this.activity = a;
		this.active = false;
		// pointerId and lastTime start at -1 rather than 0, unlike the other fields.
		this.pointerId = -1;
		this.startX = 0.0f;
		this.startY = 0.0f;
		this.startTime = 0;
		this.distance = 0.0f;
		this.lastTime = -1;
		this.direction = 0;
	}

	/**
	 * Constructs a swipe state from outside this class.
	 *
	 * @param a The game activity.
	 * @param unused Not used.
	 */
	SwipeState(GameView a, byte unused) {

		// The byte argument only selects this overload and is ignored.
		this(a);
	}
};
