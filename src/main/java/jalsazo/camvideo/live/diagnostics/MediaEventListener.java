package jalsazo.camvideo.live.diagnostics;

/**
 * Media events: buffer, errors, media info and preferences.
 */
public interface MediaEventListener {
    void onBufferUpdate(int percent, String chunkInfo, long delay, double x, String tag, double y, String logTag);

    void onErrorEvent(int code, float timestamp, String info);

    void onMediaEvent(long buffering, String tag, float timestamp, String fileName, double position, String qualityName, String source);

    void onPreferenceChanged(String key, float value);
}
