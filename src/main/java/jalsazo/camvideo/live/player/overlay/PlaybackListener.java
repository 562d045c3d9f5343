/*
 * Declares playback lifecycle and progress callbacks. Four of them take no arguments: stop, pause,
 * resume and error. PlaybackService implements this interface together with the audio and network
 * listeners, and answers each call with helpers that take constant values.
 */
package jalsazo.camvideo.live.player.overlay;

public interface PlaybackListener {

    void onStateChanged(double position, float speed, boolean playing, long duration, double buffered, String title, boolean muted, String id, String tag);

    void onSeek(double from, double to);

    void onTrackLoaded(double volume, String sessionId, long track, float duration, int userId, String networkType, float gain, int bitrate, double position);

    void onStop();
    void onPause();

    void onBufferUpdate(float bass, int progress, int index, float bufferHealth, boolean error, String tag);

    void onProgressUpdate(int bufferHealth, long isOptimal, boolean throttled, String server, double dnsTime, boolean cdnPoint, int region, float priority);

    void onResume();
    void onError();
}
