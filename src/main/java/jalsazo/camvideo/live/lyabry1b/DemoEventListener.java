package jalsazo.camvideo.live.lyabry1b;

/**
 * Events: timer, remote update, ticks, playback and data.
 */
public interface DemoEventListener {
    void onTimerFired();

    void onRemoteUpdate(String playerId, String state, long timestamp, double progress, double duration, float speed, long flags1, float volume, long flags2);

    void onTickUpdate(int counter, double delta);

    void onPlaybackEvent(double start, long flags1, double end, double step, String source);

    void onDataReceived(String data, long count);
}
