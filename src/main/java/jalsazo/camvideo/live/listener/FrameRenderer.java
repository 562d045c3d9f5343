/*
 * Declares a reset callback and a per-frame draw callback that receives index, file name, time,
 * buffering, peak, recording, idle, mode and blur values.
 */
package jalsazo.camvideo.live.listener;

public interface FrameRenderer {

    void onReset();

    void onDraw(int i, String fileName, float currentTime, boolean isBuffering, double peak, boolean isRecording, boolean isIdle, int mode, int BlurRadius);
}
