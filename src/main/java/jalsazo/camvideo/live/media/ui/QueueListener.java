/*
 * Single-callback contract for queue changes, implemented by PanelActivity.
 */
package jalsazo.camvideo.live.media.ui;

public interface QueueListener {

    void onQueueUpdated(long id, boolean added, boolean removed, String title, boolean shuffled, long size, String source);
}
