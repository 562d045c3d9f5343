package jalsazo.camvideo.live.core.service.media.background;

/**
 * Receives a command with its arguments.
 */
public interface ServiceCommandListener {
    void onCommand(long input2, boolean input3, String sz, int input4, int input5);
}
