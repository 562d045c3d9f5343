/*
 * Declares the two player callbacks, for media events and buffer updates, that PlayerActivity
 * implements.
 */
package jalsazo.camvideo.live.media.ui2;

public interface PlayerCallback {
    void onMediaEvent(String mediaEventName, float value, String source, String target, int code, String extra, String label, int flags);

    void onBufferUpdate(long prefs, String key, double ratio, String source, String target, float level);
}
