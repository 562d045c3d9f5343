/*
 * Declares seven listener callbacks for state refresh, gesture, data, timer, size, playback and
 * stage events, and carries no state. PreviewActivity implements every method, each by calling its
 * own helpers with arguments built from constants rather than the passed values.
 */
package jalsazo.camvideo.live.preview.screen;

public interface ViewEventListener {
    void refreshState();

    void onGestureUpdate(float effectAmount, float flipEffectIntensity);

    void onDataReceived(String audioClipEffectId, int effectDuration, float effectParam5, long loopDuration, int maxLoopCount, String loopEffect, float defaultPitchFactor);

    void onTimerTick(long millisUntilFinished, double percent, long totalDuration, long remainingTime, boolean isRunning);

    void onSizeChanged(float defaultInverseGainFactor, double defaultEffectRotationFactor, float flipEffectIntensity, int sampleRate, double concurrentCallsFactor, boolean flagIE);

    void onPlaybackUpdate(int defaultFadeInTime, double defaultEffectWeight, boolean isPlaying, float playbackSpeed, int currentPosition, long totalTime, double percentComplete);

    void onStageChanged(int stageNumber);
}
