/*
 * Holds frame-pacing values derived from a target frame rate. The jank, cost and timing counters
 * keep their default zero, and the FrameCallback listener stays null.
 */
package video.render;

import pay.marker.Marker;

/**
 * 帧率限制器/管理器 - 控制视频渲染帧率
 */
public final class FrameRateLimiter implements Marker {
    public final long frameIntervalMs;
    public final int windowCount;
    public FrameCallback listener;
    public long jankCost;
    public long startTime;
    public int jankCount;
    public int frameCount;
    public long maxCost;

    public interface FrameCallback { // 帧率监听器
        void onRateUpdate(int jankCount, long costPerJank, long maxCost); // 帧率更新回调
    }

    /**
     * For example, 30 fps gives a windowCount of 1800 and a frameIntervalMs of 1000 / 30 = 33
     * after truncation. 0 fps makes the interval division throw ArithmeticException.
     */
    public FrameRateLimiter(int desiredFps) {
        windowCount = desiredFps * 60;
        frameIntervalMs = 1000 / desiredFps;
    }
}
