/*
 * Declares seven playback event callbacks, covering buffering, stream errors, volume, track
 * selection, metadata, seeking and quality changes, each returning nothing; LayoutDemoActivity
 * implements all seven and routes each one to its own helper methods.
 */
package jalsazo.camvideo.live.layoutdemo;

public interface EventCallback {
    void onBufferUpdate(float percent, long currentMs, double totalMs, boolean isBuffering);
    void onStreamError(String msg, int err, long currentMs);
    void onVolumeChanged(int curVol, double minVol, boolean checkVol, double rate, boolean callbackVol);
    void onTrackSelected(int trackIndex, boolean wasSelected, String mime, long durationMs, int id, double channels, float playRate, boolean checkState, boolean isSelected);
    void onMetadataLoaded(double videoLen, float srcWidth, String srcHeight, String title, String album, String format);
    void onSeekComplete(long newPosMs, float delta);
    void onQualityChanged(double srcLen, int bitrate, boolean srcState, float other, long srcWidth, boolean srcHeight, long newBitrate, long newWidth);
}
