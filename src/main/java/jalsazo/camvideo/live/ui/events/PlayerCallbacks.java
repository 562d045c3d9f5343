/*
 * Declares six player callbacks for frames, buffer updates, stream info, quality changes, seek
 * completion and volume changes, each taking only plain values. PlaybackActivity implements them
 * under its own parameter names. Java matches these methods by parameter types and order, so
 * renaming a parameter keeps the override, while changing a type or the order breaks it.
 */
package jalsazo.camvideo.live.ui.events;

public interface PlayerCallbacks
{
	void onFrameReady( long rows, boolean isReady, String info, float top, double left, String right,
					   String bottom, double center, boolean visible );

	void onBufferUpdate( long frameStart, float packetLength, long elapsedMs, long totalFrames, int sampleCount,
						 long pushedSamples, float packetDrift, String trackId, boolean locked );

	void onStreamInfo( String nameA, String nameB, boolean clockWise, double resample, float duration,
					   boolean forceReset, boolean alignStart, String alignEnd );

	void onQualityChanged( double progressRatio, String nameA, boolean clockWise, boolean resample, String duration,
						   double forceReset, int alignStart, float alignEnd );

	void onSeekComplete( double alignStart, long alignEnd, String nameA, String nameB );

	void onVolumeChanged( float duration, int alignEnd );
}
