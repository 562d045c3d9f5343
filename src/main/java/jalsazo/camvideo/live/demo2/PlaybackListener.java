package jalsazo.camvideo.live.demo2;

/**
 * Receives playback state, active flag and trim range updates.
 */
public interface PlaybackListener {
	/**
	 * @param isPlaying state to show
	 */
	void onStateChanged(boolean isPlaying);

	/**
	 * @param isActive state to show
	 */
	void setActive(boolean isActive);

	/**
	 * Left and right progress come paired with display time strings, plus the current progress and
	 * total duration.
	 */
	void onRangeUpdated(float leftProgress, final String leftThumbsTime, float rightProgress,
						String rightThumbsTime, float progress,
						float duration);
}
