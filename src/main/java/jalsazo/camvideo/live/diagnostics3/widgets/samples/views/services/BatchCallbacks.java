package jalsazo.camvideo.live.diagnostics3.widgets.samples.views.services;

/**
 * Batch processing and start-up tasks.
 */
public interface BatchCallbacks {
    void processBatch(long batchId, float load, long startTime, float scale, long endTime, String label, int count, int limit);

    void runStartupTasks(String name, double ratio);
}
