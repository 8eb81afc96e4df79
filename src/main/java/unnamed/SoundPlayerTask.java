package unnamed;

public final class SoundPlayerTask
	   implements Runnable {

	/** Maintains the state of the game. */
	final GameView activity;

	private int soundId;

	/**
	 * Constructs a Sound Player Task for game activities.
	 *
	 * @param a The game activity.
	 * @param id The sound identifier.
	 */
	public SoundPlayerTask(GameView a, int id) {

		this.activity = a;
		this.soundId = id;
	}

	@Override
	public final void run() {

		// Plays on whichever thread runs this task. The 1.0 speed has no effect, since playSound
		// ignores it.
		SoundManager.playSound(this.soundId, 1.0f);
	}
};
