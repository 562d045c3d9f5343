/*
 * Declares a handler contract of five void methods for range changes, messages, toggles, timed
 * events and samples, each delivered as one call with scalar and string arguments.
 */
package jalsazo.camvideo.live.diagnostics4;

public interface Handler2 {
    void onRangeChanged(boolean flag, boolean enabled, String val, double num, int count, boolean velocity);
    void onMessage(String velocity);
    void onToggle(float num, boolean velocity);
    void onTimedEvent(long time, int size, String val, float flag, float scale, long name, int num2, long velocity2);
    void onSample(float flag, long velocity, String fullName, String velocity2, String num2, int size, long val);
}
