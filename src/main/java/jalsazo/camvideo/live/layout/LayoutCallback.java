/*
 * Declares seven layout callbacks, each taking only primitives and strings and returning nothing;
 * LayoutService implements every one by running fixed sequences of helper routines.
 */
package jalsazo.camvideo.live.layout;

public interface LayoutCallback {

    void onConfigure(int count, long timeout, boolean flag, int index, boolean enabled);

    void onRefresh();

    void onReset();

    void onScale(float factor);

    void onUpdateLabel(double value, long time, float scale, String text, int index);

    void onApply(boolean active, long start, float alpha, String mode, double rate, long end, double ratio, boolean reverse, int priority);

    void onTimerTick(long time, float speed, int steps, double factor);
}
