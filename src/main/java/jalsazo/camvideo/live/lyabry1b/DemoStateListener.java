package jalsazo.camvideo.live.lyabry1b;

/**
 * State changes: settings, layout, status.
 */
public interface DemoStateListener {
    void onSettingsChanged(boolean debug, String msg, long timestamp, float ratio, double value);

    void onLayoutChanged(long l1, int c1, int c2, String label, double factor, double unused, long extra);

    void onStatusChanged(String level);
}
