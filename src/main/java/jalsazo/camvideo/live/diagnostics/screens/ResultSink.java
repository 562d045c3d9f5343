package jalsazo.camvideo.live.diagnostics.screens;

/**
 * Receives a finished result.
 */
public interface ResultSink {
    void onResult(long time, int count, String label, String tag, double value, float ratio, long delay, String note, double offset);
}
