/*
 * Declares a callback contract of five void methods; each event reaches an implementer as one call
 * whose arguments are numbers, flags or strings.
 */
package jalsazo.camvideo.live.diagnostics4;

public interface Callback2 {
    void onScale(double value);
    void onConfigure(float velocity, float nodeType, float ratio, boolean enabled, float flag2, double amount, int val, boolean velocity2, String label);
    void onRecord(String val, int velocity, String text, String velocity2);
    void onMeasure(double name, int count, String velocity);
    void onStatus(int velocity, String velocity2, String val);
}
