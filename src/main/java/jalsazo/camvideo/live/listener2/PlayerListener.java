package jalsazo.camvideo.live.listener2;

/**
 * Player callbacks: progress, stream set-up, completion, pause, status, buffering, quality and speed.
 */
public interface PlayerListener {
    void onProgressUpdated(double speed, long position, long duration, long bufferedPosition, long start, long end, float volume, double rate);

    void onStreamConfigured(float width, float height, boolean live, int bitrate, String codec, boolean keepScreenOn, String format, String language, boolean secure);

    void onCompleted();

    void onPaused();

    void onStatusText(float progress, String text);

    void onBufferingChanged(boolean buffering, boolean stalled, int percent, float rate, long duration);

    void onQualityChanged(boolean auto, int level, float ratio, double bitrate);

    void onSpeedChanged(float speed);
}
