/*
 * Declares seven more playback notifications, for captions, looping, metadata, quality, rate,
 * video size and volume, which PlaybackService implements alongside PlaybackCallback. Every method
 * is void, so the caller never gets a result back.
 */
package jalsazo.camvideo.live.yrzcyjoz4e.JsvbtcwB.kBeaKjhtM.cQMaF.WWJ;

public interface PlaybackListener {
    void onCaptionLoaded(String text, int index, int count);

    void onLoopChanged(boolean flag, boolean enabled, double amount);

    void onMetadataReceived(float value, String text, float offset);

    void onQualityChanged(boolean flag, double amount, int index);

    void onRateChanged(float value, String text, float offset);

    void onVideoSizeChanged(double amount, int index, boolean flag, double rate, double level, int count, String text);

    void onVolumeChanged(int level, double amount);
}
