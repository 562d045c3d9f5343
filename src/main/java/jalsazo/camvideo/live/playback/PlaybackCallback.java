package jalsazo.camvideo.live.playback;

/**
 * Playback callbacks: track, prepare, buffer, skip, queue, source and position.
 */
public interface PlaybackCallback {
    void onTrackChanged(int pan, float isDelayChange, boolean delayOffsetMs, float s, int mergedStart, boolean onLeftChannel, String channelId, boolean channelIndex, String effectID);

    void onPrepare();

    void onBufferUpdate(int updateEveryHundredMs, int fractionDigitsPadding, long updateThreshold, boolean hasPrevReminderShown, boolean hasNextReminderShown, int maxFrame, long speakingMinMs);

    void onSkip(long currentDuration);

    void onQueueChanged(double tIndex, float startPosMs, String logTag, float idleTimeoutMs);

    void onSourceChanged(boolean hasPrevReminderShown, String effectID);

    void onPositionChanged(float x, float y, String label, float scale);
}
