/*
 * Declares five listener methods for size changes, added records, resets, decoded frames and
 * enabled toggles, with no state and no required call order.
 */
package jalsazo.camvideo.live.diagnostics2;

public interface DiagnosticsCallback {

    void onSizeChanged(float x, int count, int length, double z, int length1, int count1, int width, int width1, String time);

    void onRecordAdded(String time, long size, long length, boolean flag);

    void onReset();

    void onFrameDecoded(int count, int width, int size, boolean flag, int width1, String time, int length, int count1, double flag1);

    void onEnabledChanged(boolean flag);

}
