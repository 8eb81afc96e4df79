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
	/** The stream each sound last played on, which stopping it needs. */
	public static HashMap<Integer, Integer> streamMap = new HashMap<>();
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
		streamMap.put(soundId, soundPool.play
			(soundMap.get(soundId).intValue(), volume, volume, 1, 0, 1.0f));
	}

	/**
	 * Stops the stream the sound last played on.
	 *
	 */
	public static void stopSound(int soundId) {

		// A sound that has not played stops stream 0, which is no stream.
		soundPool.stop(streamMap.getOrDefault(soundId, 0));
	}
};
