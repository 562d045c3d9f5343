package jalsazo.camvideo.live.modules.diagnostic;

/**
 * Diagnostic steps that the service runs.
 */
public interface ServiceEventListener {
    void startLogging(long delay, int count, float alpha, double ratio, double offset, boolean enabled);

    void runAllSteps(int count, float alpha, boolean enabled, float speed, double ratio);

    void runStartupSequence(boolean enabled, int count);

    void runDiagnostics(double ratio, String label, long delay, float alpha, long timeout, float speed, boolean enabled, String tag);

    void runTimingStep(float alpha, boolean enabled, boolean visible, double ratio, float speed, float scale);
}
