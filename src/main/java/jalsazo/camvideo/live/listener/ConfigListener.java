/*
 * Declares one callback that hands implementers buffer time, mute, DVR, bitrate and maximum buffer
 * size together in a single call.
 */
package jalsazo.camvideo.live.listener;

public interface ConfigListener {

    void onConfigChanged(
            int bufferTimeMs,
            boolean muted,
            boolean dvrEnabled,
            int bitrateKbps,
            double maxBufferSize
    );
}
