/*
 * Declares the two track callbacks, for a track change and a track load, that StreamActivity
 * implements.
 */
package jalsazo.camvideo.live.callback;

public interface TrackEventListener {
    void onTrackChanged(int number, double amount, String text, long time);
    void onTrackLoaded(String text, long time, long time2, String text2);
}
