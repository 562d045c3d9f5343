package jalsazo.camvideo.live.diagnostics.screens;

/**
 * Scheduled steps and their updates.
 */
public interface ScheduleHandler {
    void onSchedule(long time, double first, float ratio, String label, int count, double second, String tag, boolean enabled);

    void onUpdate(double value, long time, boolean enabled, String label, int count, float ratio);
}
