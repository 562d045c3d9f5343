/*
 * Interface for reporting a stream's state change through one callback carrying nine values.
 */
package jalsazo.camvideo.live.preview;

public interface PlaybackCallback {
    void onStreamStateChanged(boolean visible, long streamId, boolean region, boolean enabled, float scale, int index, boolean flag, boolean state, float alpha);
}
