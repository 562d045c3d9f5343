package jalsazo.camvideo.live.diagnostics3.widgets.samples.views.services;

/**
 * Refresh, requests and settings.
 */
public interface ReportCallbacks {
    void refreshAll();

    void refreshState(float alpha, long timestamp, boolean visible, int position, double offset, String tag, boolean forced, double scale, long duration);

    void handleRequest(String path, boolean cached, String query, int retries, double timeout);

    void applySettings(boolean enabled, boolean persistent, String profile, float level);
}
