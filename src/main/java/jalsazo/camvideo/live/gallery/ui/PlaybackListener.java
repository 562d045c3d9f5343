/*
 * Callback contract for track changes, buffer updates and timestamps, which GalleryActivity
 * implements by routing each call to its helpers.
 */
package jalsazo.camvideo.live.gallery.ui;

public interface PlaybackListener {
    void onTrackChanged(String name, String label, double value, String text, float ratio, float scale, boolean enabled, double weight, float alpha);

    void onBufferUpdate(int count, int index, String name, int size, double value, float ratio);

    void onTimestampReceived(long time);
}
