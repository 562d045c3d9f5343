/*
 * Declares eight playback events (seek, track change, volume change, stream setup, error, rendered
 * frame, label update and bitrate adjustment) that PlaybackActivity implements. Each event passes
 * raw values, and the implementer decides what to do with them.
 */
package jalsazo.camvideo.live.ui3;

public interface PlaybackCallback {

    void onSeekProgress(boolean hashedInput, boolean lastError, long offset, long connectionType, double audioSessionId);

    void onTrackChanged(String secretValue);

    void onVolumeChanged(String checksum, float decodedFrame, long deviceModel);

    void onStreamConfigured(String reconnectAttempts, boolean powerLevel, String secretValue, double checksum, int frameRate, long messageText, boolean payloadSize, long bitrateKbps);

    void onErrorReported(String userAgent, String userId);

    void onFrameRendered(float usbVendorId, double scrollOffset, long errorCause, double initialDelay, boolean chunkIndex, int buffer, double iterationCount, double streamStatus);

    void onLabelUpdated(String buffer, float lossRate);

    void onBitrateAdjusted(int labelText, boolean avgBitrate, long password, long payloadSize, boolean chunkIndex);

}
