/*
 * Declares nine playback-session callbacks, covering sync, track load, seek, volume, repeat,
 * playlist, duration, position and session end. MediaPlaybackService implements them all.
 */
package jalsazo.camvideo.live.listener2;

public interface ServiceCallback {
    void onPlayStateSync(boolean visible, int cmdId);

    /**
     * Implementations may rename parameters. Java matches them by position, so the fourth int here
     * arrives as iterations in MediaPlaybackService.
     */
    void onTrackLoaded(int trackId, boolean cache, long timestamp, int volume, String artUrl, String id);

    void onSeekComplete(int position, long timestamp, float progress, int priority);

    void onVolumeChange(boolean muted, float left, float right, double gain, int channel, String device, boolean boosted, float min, float max);

    void onRepeatMode(boolean active, double ratio, int maxPlaylistSize, String mode);

    void onPlaylistChange(boolean merged, String name, boolean repeat, long from, long to, String key, float volume, float pitch);

    void onDurationKnown(double duration, float bound, boolean converged);

    void onPositionUpdate(float left, boolean playing, long offset, int correction, long delay, double damping);

    void onSessionEnd(boolean completed, long position, int duration, boolean error, String reason);
}
