/*
 * Callbacks for playback start, periodic ticks and media events; PlaybackActivity implements all
 * three.
 */
package jalsazo.camvideo.live.ui;

public interface PlaybackListener {
    void onPlaybackStart();
    void onPlaybackTick(double seconds, int frameNumber, double fps);
    void onMediaEvent(long sequenceNumber, double seconds, double duration, float progress, String tag, float velocityX, String address, String UUID, boolean fromVoiceRecognition);
}
