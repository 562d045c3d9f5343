package jalsazo.camvideo.live.diagnostics3.widgets.samples.views.services;

/**
 * Data, state and sync completion.
 */
public interface SyncCallbacks {
    void onDataReceived(String source, int size, boolean complete, String payload);

    void onStateChanged(long stateId, float from, float to, boolean animated, long duration, double progress, boolean finished, double speed);

    void onSyncComplete(String account, boolean success, double elapsed, String message, long syncTime, double rate);
}
