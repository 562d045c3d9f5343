/*
 * Callback contract for playback: start, buffer progress with its range, chunks and rate,
 * per-stream volume level, and new video size.
 */
package jalsazo.camvideo.live.capture.playback.events;

public interface PlaybackCallback
{
    void onStart();
    
    void onBufferUpdate(final float percent, final boolean complete, final String source, final String format, final float start, final float end, final int chunks, final float rate);
    
    void onVolumeChanged(final String stream, final float level);
    
    void onSizeChanged(final int width, final int height);
}
