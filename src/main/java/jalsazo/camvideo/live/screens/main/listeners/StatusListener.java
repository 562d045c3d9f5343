package jalsazo.camvideo.live.screens.main.listeners;

/**
 * Status: items, messages, metrics, reset.
 */
public interface StatusListener {
    void onItemUpdated(int i, double d, long j, String str, String str2, float f);

    void onMessageReceived(long j, String str, double d, String str2, float f, String str3);

    void onMetricsReported(boolean z, double d, boolean z2, double d2, float f);

    void onReset();
}
