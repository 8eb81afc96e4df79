package unnamed;

/**
 * This class contains the state information for a touch input.
 *
 */
final class TouchState {

	/** Maintains the state of the game. */
	final GameView activity;

	/** Is the touch event present? */
	public boolean active;
	/** The index. */
	public int index;
	/** The x coordinate. */
	public float x;
	/** The y coordinate. */
	public float y;
	/** The frames. */
	public int frames;
	/** The count. */
	public int count;
	/** The ids. */
	public int[] ids;

	/**
	 * Constructs a touch state.
	 *
	 * @param a The game activity.
	 */
	private TouchState(GameView a) {

		this.activity = a;
		this.active = false;
		this.index = 0;
		this.x = 0.0f;
		this.y = 0.0f;
		this.frames = 0;
		this.count = 0;
		// ids holds two entries, so only indexes 0 and 1 are valid.
		this.ids = new int[2];
	}

	/**
	 * Constructs a touch state from outside this class.
	 *
	 * @param a The game activity.
	 * @param unused Not used.
	 */
	TouchState(GameView a, byte unused) {

		// The byte argument only selects this overload and is ignored. Every touch starts inactive
		// at the origin.
		this(a);
	}
};
