package jalsazo.camvideo.live.diagnostics3.feature.core.ui.activity;

/**
 * Timer, state, data, remote, metrics, value and extra events.
 */
public interface EventCallbacks {
    void onTimerTick(long time);

    void onStateUpdate(long a, long b, long c, double d, int i, boolean flag, String str);

    void onDataReceived(String str, double d, float f, float f1, double d1);

    void onRemoteEvent(String str, long l, boolean flag);

    void onMetricsUpdate(int first, int second, float f, long l, int third);

    void onValueUpdate(float value, int index, double d, String label, double d1, float f);

    void onExtraEvent(double d, int i, String str0, String str1, String str2, boolean cond, long l, boolean cond2, float f);
}
