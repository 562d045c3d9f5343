/*
 * Callback interface through which a media player reports playback state changes to a listener,
 * one method per kind of event. The parameters are unnamed, so each method's contract rests only
 * on the order and types of its values.
 */
package jalsazo.camvideo.live.media.player.event.listener;

public interface PlaybackEventListener {
    void onBufferingChanged(boolean p0, boolean p1, int p2, float p3, long p4);

    void onCompleted();

    void onPaused();

    void onProgressUpdated(
        double p0,
        long p1,
        long p2,
        long p3,
        long p4,
        long p5,
        float p6,
        double p7);

    void onQualityChanged(boolean p0, int p1, float p2, double p3);

    void onSpeedChanged(float p0);

    void onStatusText(float p0, String p1);

    void onStreamConfigured(
        float p0,
        float p1,
        boolean p2,
        int p3,
        String p4,
        boolean p5,
        String p6,
        String p7,
        boolean p8);
}
