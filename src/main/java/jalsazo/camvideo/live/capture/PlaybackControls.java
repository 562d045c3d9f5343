package jalsazo.camvideo.live.capture;

/**
 * Playback control requests: reset, seek, pause and resume.
 */
public interface PlaybackControls {
    void onPlaybackReset();

    void onPlaybackSeek(double ratio, double scale, String name, long time, String label, double offset, float alpha, long delay);

    void onPlaybackPause(double ratio, double scale);

    void onPlaybackResume(long time);
}
