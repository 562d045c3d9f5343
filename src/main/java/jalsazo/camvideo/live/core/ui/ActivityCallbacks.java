package jalsazo.camvideo.live.core.ui;

/**
 * Status, config and message callbacks of the screen.
 */
public interface ActivityCallbacks {
    void onMessageReceived(String sz);

    void onStatus(String sz, double value, String sz2);

    void onConfigChanged(boolean input2, float feature3, int input4, boolean b, long input5, int input6, boolean b2, float feature8, String sz);

    void onUpdateTick(long input2, boolean feature3, long input4, double value);
}
