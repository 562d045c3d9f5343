package jalsazo.camvideo.live.diagnostics.core.display.sync.widgets;

/**
 * Sync range updates and messages.
 */
public interface SyncCallback {
    void applyRangeUpdate(float frequency, int limit, int mode, long count);

    void onMessageReceived(String message, int priority);
}
