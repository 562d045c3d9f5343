package app.metrics;

import android.view.FrameMetrics;

/**
 * 帧数据监听接口。
 *
 * 用于接收每帧的渲染指标信息。
 */
public interface FrameMetricsListener {
    /** 帧数据更新回调。 */
    void onFrameMetrics(String sceneName, FrameMetrics frameMetrics, float fps, float slowRate);
}
