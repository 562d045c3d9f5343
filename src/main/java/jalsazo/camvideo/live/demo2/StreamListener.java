package jalsazo.camvideo.live.demo2;

/**
 * Stream callbacks: buffer flush, timer ticks, volume, recording start, samples and seeks.
 */
public interface StreamListener {
    void onBufferFlushed(double fbm, String description, int errorCode, float timeElapsed);

    void onTimerTick(int curTickTime, double curTimeLastsTicks2, long totalTicksToCheck);

    void onVolumeChanged(int index, double priority, float chance);

    void onRecordStarted(long ti1, long ti2, String tag, double dynamicRemainingTime);

    void onSampleReady(float fps, boolean forceRender, float height, int width);

    void onSeek(long position);
}
