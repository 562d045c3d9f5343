package jalsazo.camvideo.live.lyabry1b;

/**
 * Player requests and events: prepare, start, track, seek, pause, stop.
 */
public interface PlayerEventListener {
    void onPrepareAudio(float level, boolean ready, float mix, boolean looped, String tag, int delay, float fade, long offset, double scale);

    void onStartPlayback();

    void onTrackChanged(String artist, double errorRate, double elapsed, float volume, String album, float bitrate, int station, String stationId, double duration);

    void onSeekRequested(long value, String message, double scale);

    void onPauseRequested(float level, long duration, float balance, long offset);

    void onStopRequested(double score, String token, double threshold, long delay, boolean enabled, boolean active, long duration, boolean quiet, float mix);
}
