/*
 * Declares nine callbacks a player implementor receives, covering quality, buffering, errors,
 * seeks, rate, track end, volume, generic playback events and subtitles. Every callback returns
 * void, so the implementor can respond only through side effects such as logging or view work.
 */
package jalsazo.camvideo.live.player2;

public interface PlaybackListener {
    void onQualityChanged(long bitrate, float fps, int width, boolean bl, float duration, float scale, int height, float speed);
    void onBufferingUpdate(float f, int t, long i, int sw);
    void onErrorReceived(String error);
    void onSeekComplete();
    void onRateChanged(double first, float f, double second, String text, int u, long t, double s, double last);
    void onTrackEnd();
    void onVolumeChanged(int minRate, boolean b1, boolean canRepeat, long delay, float gain, long maxRep, String uid, float ratio);
    void onPlaybackEvent(int first, int second, double value, boolean flag, String text1, int third, String text2, String text3);
    void onSubtitleChanged(double offset, float level, String text, String height, long bitrate, String label, float duration, boolean flag);
}
