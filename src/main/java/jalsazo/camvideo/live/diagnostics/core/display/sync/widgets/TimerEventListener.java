package jalsazo.camvideo.live.diagnostics.core.display.sync.widgets;

/**
 * Timer ticks and samples.
 */
public interface TimerEventListener {
    void handleTick(long currentTime, String phase);

    void processSample(double treshold, double ratio, boolean strict, int duration, int level, int phase, long memory);
}
