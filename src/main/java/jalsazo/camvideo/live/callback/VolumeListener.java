/*
 * Declares four callbacks, covering volume change, mute toggle, seek position and volume reset,
 * that StreamActivity implements.
 */
package jalsazo.camvideo.live.callback;

public interface VolumeListener {
    void onVolumeChanged(float volumeLevel, int maxVolume, int currentVolume, float screenBrightness);
    void onMuteToggled();
    void onSeekPosition(long position);
    void onVolumeReset();
}
