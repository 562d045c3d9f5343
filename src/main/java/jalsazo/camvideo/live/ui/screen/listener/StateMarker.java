package jalsazo.camvideo.live.ui.screen.listener;

/**
 * Implementations are told when the screen is reset and when it is closed.
 */
public interface StateMarker {
    void onReset();

    void onClose();
}
