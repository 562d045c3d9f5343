package jalsazo.camvideo.live.diagnostics3;

/**
 * Implementations receive media events: frames, buffer state, playback ticks, samples, text
 * updates and the end of playback.
 */
public interface MediaEventListener {
    void onFrameReady(String s, String s1, double v, boolean b, String s2, int i, int i1);

    void onBufferStateChanged(long l, float v);

    void onPlaybackTick(double v, long l, long l1, String s, double v1, int i);

    void onComplete();

    void onSampleReady(int i, float v, float v1, long l, double v2, long l1, float v3, double v4);

    void onTextUpdate(float v, float v1, double v2, double v3, long l, String s, String s1, int i, double v4);
}
