/*
 * Declares three audio callbacks, for volume, audio settings and buffer changes. PlaybackService
 * implements them and answers each with a fixed set of helper calls.
 */
package jalsazo.camvideo.live.player.overlay;

public interface AudioEventListener {

    void onVolumeChanged(boolean muted, double volume, double pan, double gain, int channels, double balance, String device);

    void onAudioChanged(boolean enabled, float volume, int channels, float gain, double bass, double mid, double treble);

    void onBufferChanged(double position, boolean enabled, float fade, String label, float bass, boolean treble, double volume, int track);

}
