package jalsazo.camvideo.live.core.ui;

/**
 * Media and session events of the screen.
 */
public interface ActivityEventListener {
    void onRecordingStopped(long input2, long input3, double value, long input5, int input6, String sz, int input8, int input9);

    void onMediaReady(long input2, boolean input3, boolean b, String sz, double value, float feature7, String sz2, boolean input8);

    void onDeviceChanged(double value, boolean input3, int input4, String sz, int input6, boolean b, float feature8);

    void onSessionStarted(boolean input2, float feature3, int input4, double value, float feature6, String sz, double value2, boolean input7);
}
