package unnamed;

/**
 * This class contains the state information for an animation.
 *
 */
final class AnimationState {

	/** Maintains the state of the game. */
	final GameView activity;

	/** Is the animation active? */
	public boolean active;
	/** The x coordinate. */
	public float x;
	/** The y coordinate. */
	public float y;
	/** The flip state. */
	public boolean flipped;
	/** The start time. */
	public long startTime;
	/** The animation frame. */
	public int frame;

	/**
	 * Constructs an animation state.
	 *
	 * @param a The game activity.
	 */
	private AnimationState(GameView a) {

		// A new animation starts inactive and unflipped, at frame 0 with start time 0.
		this.activity = a;
		this.active = false;
		this.x = 0.0f;
		this.y = 0.0f;
		this.flipped = false;
		this.startTime = 0;
		this.frame = 0;
	}

	/**
	 * Constructs an animation state from outside this class.
	 *
	 * @param a The game activity.
	 * @param unused Not used.
	 */
	AnimationState(GameView a, byte unused) {

		// The byte argument only selects this overload and is ignored.
		this(a);
	}
};
