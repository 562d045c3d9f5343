/*
 * Callback contract for playback state events, from starting and pausing through seeking,
 * buffering, quality, progress and volume changes. PanelActivity implements it, and each event
 * there runs its own fixed set of helpers; the interface sets no order in which the events arrive.
 */
package jalsazo.camvideo.live.media.ui;

public interface PlaybackListener {
    void onPlaybackStarted(float speed, int position, long duration, int track);

    void onTrackChanged(String title);

    void onSeekComplete(long from, long to);

    void onBufferUpdate(float ratio, int percent);

    void onQualityChanged(float bitrate, boolean automatic, float scale, String label, boolean highDefinition, long timestamp, boolean changed, float level, int index);

    void onPlaybackPaused(boolean userInitiated, double position, double duration);

    void onProgressUpdate(float progress, String title, String artist, long position, boolean playing, boolean buffering, double current, double total);

    void onVolumeChanged(boolean muted, int level, long timestamp, boolean fromUser, double gain, float volume);
}
