package jalsazo.camvideo.live.diagnostics3.core.service.background.callbacks;

/**
 * Service steps: start-up, payloads, notifications, display, schedule and size.
 */
public interface ServiceCallbacks {
    void runStartupSequence(long durMs, String label, boolean flag2, long durMs2, boolean flag3, int i, int width, double scale);

    void processPayload(String tag, long val1, String tag2, long val2, double factor, String data, String tag3, double val3, float scaleVal);

    void handleNotification(double notifId, String message, double priority, boolean vibrate, int timeout, boolean something, long interval, float reliability);

    void refreshDisplay(String s, int i, long j, String s2, float f, int i2, float f2);

    void refreshSchedule(String s, float f, String s2, long j, String s3, double d, long j2, long j3);

    void scheduleTask(int taskId, String label, long delay, int priority, float weight);

    void updateSize(int widthMeasure, int heightMeasure);
}
