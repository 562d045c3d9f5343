package jalsazo.camvideo.live.diagnostics;

/**
 * Implementations receive session and stream events: stream info, flags and times, tags, labels,
 * text ranges and session toggles and updates.
 */
public interface SessionCallbacks {
    void onStreamInfo(int gamma, String beta, boolean metric, boolean jitter, int stop, String epsilon, long anchor, double beta0);

    void onStreamFlags(boolean metric, double beta, boolean metric0, long anchor, int stop, long anchor0, float eta, int stop0);

    void onTagged(String beta, double beta0, boolean metric, long anchor, float eta);

    void onLabel(String beta);

    void onTextRange(double beta, String gamma, long anchor, long anchor0, String epsilon, int stop, int stop0, double beta0);

    void onStreamTimes(double beta, int stop, long anchor, double beta0, long anchor0, long anchor1, String gamma, String gamma0);

    void onSessionToggle(long anchor, float eta, boolean metric, long anchor0, double beta);

    void onSessionUpdate(long anchor, String beta, int stop, long anchor0, int stop0, float eta, long anchor1, double beta0, double beta1);
}
