/*
 * Declares a single status-change callback, which PlayerActivity implements.
 */
package jalsazo.camvideo.live.media.ui2;

public interface StatusListener {
    void onStatusChange(String status, float level);
}
