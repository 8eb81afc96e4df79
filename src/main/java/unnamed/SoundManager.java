package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

/**
 * This class manages all sounds.
 *
 */
public final class SoundManager {

	/** The singleton instance. */
	public static SoundManager instance;

	/** The sound pool. */
	public static SoundPool soundPool;
	/** The sound identifiers. */
	public static HashMap<Integer, Integer> soundMap;
	/** The audio manager. */
	public static AudioManager audioManager;
	/** The context. */
	public static Context context;

	/**
	 * Constructs a sound manager.
	 *
	 */
	private SoundManager() {

		return;
	}

	/**
	 * Returns a singleton instance for the sound manager.
	 *
	 * @return The singleton instance.
	 */
	public static synchronized SoundManager getInstance() {

		// Synchronized, so concurrent first calls still create only one instance. The static
		// fields are not set here and must be assigned before playSound is used.
		if (instance == null) {
			instance = new SoundManager();
		}
		return instance;
	}

	/**
	 * Plays the specified sound at the music stream volume.
	 *
	 * @param soundId The sound identifier.
	 * @param speed Not used; the playback rate is always 1.
	 */
	public static void playSound(int soundId, float speed) {

		// Volume is the music stream's current level as a fraction of its maximum; for example, 6
		// of 15 gives 0.4. The same value is used for both channels.
		float volume = 
			(float) audioManager.
				getStreamVolume(AudioManager.STREAM_MUSIC) /
					audioManager.
						getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// soundMap must contain soundId, or get returns null and intValue throws
		// NullPointerException. Priority is 1, with no loop and a rate of 1.0.
		soundPool.play
			(soundMap.get(soundId).intValue(), volume, volume, 1, 0, 1.0f);
	}

	/**
	 * Stops sound 24; the argument is not used.
	 *
	 */
	public static void stopSound(int soundId) {

		// soundMap must contain key 24, or this throws NullPointerException.
		soundPool.stop(soundMap.get(24).intValue());
	}
};
