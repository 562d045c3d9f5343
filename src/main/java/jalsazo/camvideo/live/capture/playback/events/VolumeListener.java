package jalsazo.camvideo.live.capture.playback.events;

/**
 * Receives repeat-mode and metadata changes of the played stream.
 */
public interface VolumeListener {
    void onRepeatModeChanged(long timestamp, float speed, double position, long duration, boolean enabled, double rate, int mode);

    void onMetadataChanged(double duration, long start, long end, long length, boolean live, double rate, float volume, boolean muted, float balance);
}
