package jalsazo.camvideo.live.app.playback.service;

/**
 * Receives a signal with its range and target.
 */
public interface SignalHandler {
    void handleSignal(int rangeFt, double rangeM, String targetInfo, long rectSize);
}
