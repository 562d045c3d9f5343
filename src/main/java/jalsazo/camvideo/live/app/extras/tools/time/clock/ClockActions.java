package jalsazo.camvideo.live.app.extras.tools.time.clock;

/**
 * Clock checks that ClockService runs on request.
 */
public interface ClockActions {
    void runClockChecks(int first, int second, float start, float end, boolean enabled, int mode);
}
