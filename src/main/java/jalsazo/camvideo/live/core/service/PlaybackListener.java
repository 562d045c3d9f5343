package jalsazo.camvideo.live.core.service;

/**
 * Progress and view tasks run for playback.
 */
public interface PlaybackListener {
    void runProgressTasks(String first, String second, boolean firstFlag, boolean secondFlag, int count);

    void runViewTasks(long value);

    void runScrollTasks(double first, double second, double third, double fourth, long value, boolean enabled, float ratio, double fifth);
}
