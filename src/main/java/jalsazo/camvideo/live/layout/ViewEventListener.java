package jalsazo.camvideo.live.layout;

/**
 * View events: seek, filter, layout and playback.
 */
public interface ViewEventListener {
    void onSeek(long position, float x, float y, float z, int mode, float scale);

    void onFilterChanged(float level, String filter, float amount);

    void onLayoutChanged(double value, String text, boolean flag, float scale, String label);

    void onPlayback(float volume, boolean looping, String name, double pitch, double tempo);
}
