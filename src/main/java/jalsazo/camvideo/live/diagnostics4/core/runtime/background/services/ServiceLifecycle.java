package jalsazo.camvideo.live.diagnostics4.core.runtime.background.services;

/**
 * Warm-up steps: set-up, widgets and the matrix report.
 */
public interface ServiceLifecycle {
    void performSetup();

    void buildWidgets(boolean enabled, boolean visible, String text, boolean checked, long startTime, long endTime, double ratio, long duration);

    void runMatrixReport(int count, long startTime, long endTime, boolean enabled, int index, int position, long duration, int size, long timestamp);
}
