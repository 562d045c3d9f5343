package jalsazo.camvideo.live.diagnostics;

/**
 * Implementations receive timings, measurements and values.
 */
public interface MetricsCallbacks {
    void onTimings(double beta, long anchor, int stop, long anchor0, long anchor1);

    void onMeasurements(float eta, double beta, double beta0, double beta1, double beta2, int stop, long anchor);

    void onValues(double beta, double beta0, boolean metric, String gamma, boolean metric0, boolean metric1);
}
