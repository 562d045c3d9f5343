package jalsazo.camvideo.live.diagnostics.screens;

/**
 * Probe signals and values.
 */
public interface ProbeEventListener {
    void onSignal(int count, boolean enabled, double value, float ratio);

    void onValue(double value);
}
