/*
 * Single-method callback receiving a volume as a float percentage.
 */
package jalsazo.camvideo.live.gallery.ui;

public interface VolumeListener {
    void onVolumeChanged(float volumePercent);
}
