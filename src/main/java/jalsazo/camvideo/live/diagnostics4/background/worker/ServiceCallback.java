package jalsazo.camvideo.live.diagnostics4.background.worker;

/**
 * Runs all diagnostic steps with the given values.
 */
public interface ServiceCallback {
    void runAll(float scale, long timestamp, int count, float factor, int offset, boolean enabled, double ratio);
}
