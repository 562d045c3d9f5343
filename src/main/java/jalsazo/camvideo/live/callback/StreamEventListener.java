/*
 * Declares seven stream callbacks for start, stop, error, buffering, seek, metadata and quality.
 * StreamActivity implements them, so any code that holds this interface can call into that
 * Activity.
 */
package jalsazo.camvideo.live.callback;

/**
 * Each method carries only positional, loosely named values, so implementers must rely on the
 * caller's argument order.
 */
public interface StreamEventListener {
    void onStreamStarted(int number, String text, String text2);
    void onStreamStopped();
    void onStreamError(String text, String text2, double amount, float ratio, long time);
    void onStreamBuffered(int number, float ratio, long time, String text, String text2, boolean flag, float ratio2);
    void onStreamSeek(double amount, double amount2, long time);
    void onStreamMetadata(double amount, int number, double amount2, double amount3, String text, boolean flag, float ratio, long time);
    void onStreamQuality(int number, float ratio, double amount, boolean flag, long time, double amount2, String text);
}
