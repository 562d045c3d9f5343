package jalsazo.camvideo.live.internal.engine.player.AV.service;

/**
 * The hooks that LiveMediaService answers.
 */
interface MediaCallbacks {
    void processRequest(float level, String name, boolean textMode, float ratio, boolean enabled);

    void resetState(double amount, float factor, long start, long end, float scale, boolean enabled, long duration, int count);

    void applySettings(boolean textMode, float level, long start, int count, long end, float scale, int mode, boolean enabled);

    void startSession(double amount, float factor, boolean enabled, double offset, int count, double ratio, float scale, long duration);

    void refreshDisplay(int number, double amount, float factor, double offset, double ratio);

    void handleEvent(int code, String name, long start, boolean enabled, double value, long end, String label, boolean flag);
}
