/*
 * Declares seven abstract void callbacks that an implementing class must all define. onCompleted
 * takes no arguments, onScaleChanged takes two, and the rest take five to seven primitive or
 * String values.
 */
package jalsazo.camvideo.live.listeners;

public interface ViewListener {
    void onTextUpdated(String shareContent, int remaining, int unlimited, String limitStr, String creatorCode, int ver);

    void onAttributesSet(String reactionEmoji, double panelWidth, boolean dockedPlayerActive, boolean savePrepared, String exitPrompt, long meowVolume,
                         float rotate);

    void onRatesChanged(long promptDelayMs, double timingToleranceMs, int redirectActionsCount, long lottieRetryMs, boolean mainPlayTabUrl,
            float ratio, double maxRetries);

    void onCompleted();

    void onScaleChanged(float x, int y);

    void onLabelChanged(double scale, boolean adShowing, int width, String horizontalScrollMode, long verticalScrollMode);

    void onStateChanged(boolean failed, double retryRatio, boolean restrictModeEnabled, long currentScrollPosition, double showGiftPanel);
}
