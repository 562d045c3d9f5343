package jalsazo.camvideo.live.diagnostics3;

/**
 * Implementations receive state, label, value, metrics, toggle, task, batch and refresh events.
 */
public interface ActivityCallbacks {
    void onStateChanged(boolean flag, double ratio, double offset, int count);

    void onLabelChanged(boolean paramBoolean, String paramString);

    void onValuesChanged(int count, boolean enabled, float start, float end);

    void onMetricsUpdated(double dc, float abc, long iii, float ccc, boolean fff);

    void onToggle(boolean enabled);

    void onTaskUpdated(long stamp, boolean lk, double asd, int st, double ii, boolean jl, long cx, int fg, String ghj);

    void onBatchReceived(int fdz, long stamp, double iii, int x, double cx, String lk, int oiii, long po2, double s);

    void onRefresh();
}
