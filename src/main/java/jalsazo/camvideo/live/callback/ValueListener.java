/*
 * Callback contract with three notifications, for a ready sample, a ready frame with timing values
 * and a changed channel level, each carrying only primitive values.
 */
package jalsazo.camvideo.live.callback;

public interface ValueListener {
    abstract void onSampleReady(float value, boolean flag, double rate, float gain, double level, int index, int count);

    abstract void onFrameReady(long start, long end, long duration, float scale, double value, long offset, double rate);

    abstract void onLevelChanged(double level, int channel, float gain);
}
