package jalsazo.camvideo.live.core.service;

/**
 * Connection end.
 */
public interface ConnectionListener {
    void bye(long first, String text, long second, boolean enabled, long third, String otherText);
}
