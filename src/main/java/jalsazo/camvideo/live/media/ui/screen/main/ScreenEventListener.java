/*
 * Declares the eight playback callbacks that MainScreenActivity answers. Implementations may
 * rename parameters, since Java matches overrides by parameter types and order alone.
 */
package jalsazo.camvideo.live.media.ui.screen.main;

/**
 * Callbacks implemented by {@link MainScreenActivity}.
 */
public interface ScreenEventListener {
	void onProgressUpdated (double primaryCol);

	/**
	 * An implementation with another order of these nine parameter types would not override this
	 * method.
	 */
	void onSeekCompleted (long currentState, float currentPosition, String sampleRate, long msRemaining, float msTotal, double hoursRemaining, int channelCount, float occupiedMemory, double totalMemory);

	void onErrorOccurred (int errorMessage, long checkType, boolean sampleRate, float currentPosition, String duration);

	void onTrackChanged (int currentTrackNumber, String currentTrack, float sampleRate, boolean displaySubtitle, float currentTrackNumber1, float totalTrackNumber, int audioChannels);

	void onQualityChanged (int cachedPercentage, float currentPosition, double totalMemory);

	void onBufferUpdated (long cachedPercentage, String threadCount, boolean currentTrack, long mediaType, float sampleRate, long displaySubtitle);

	/**
	 * Same-typed parameters, such as the two Strings, can be swapped by a caller without a compile
	 * error, so argument order must be checked by hand.
	 */
	void onMetadataLoaded (double cachedPercentage, long indexOfLastRestartedTask, long threadCount, String currentTrack, float mediaType, long sampleRate, boolean displaySubtitle, String duration, boolean totalForce);

	void onRepeatModeChanged (boolean sampleRate, boolean currentPosition, String newPosition, String applicationClass, float currentPosition1, int totalMemory, long occupiedMemory, double shuffleModeEnabled);
}
