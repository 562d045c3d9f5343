/*
 * Declares eight callbacks an implementer receives for measurement, volume, timestamped x/y/z
 * records, progress, score, range bounds, zoom and enabled state; it holds no state and sets no
 * call order.
 */
package jalsazo.camvideo.live.demo2;

public interface MediaEventListener {
    void onMeasure(float factor, long baseValue, double maxVal);
    void setVolume(int score, float ratio);
    void onRecordUpdate(long timestamp, String label, float x, float y, float z, boolean enabled);
    void onProgressChanged(int value, double maxVal, boolean fromUser);
    void onScoreChanged(double value, int level);
    void onRangeSet(boolean setRange, int val1, double val2, double maxVal, double minVal);
    void onZoomChanged(float ratio, double scale);
    void setEnabledState(boolean enabled);
}
