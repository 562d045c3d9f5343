/*
 * Interface for frame-rate collection: begin and end it, report per-scene frame data with rates,
 * and flush.
 */
package app.metrics;

/**
 * 帧率数据处理器接口。
 */
public interface MetricsSink {
    /** 开始帧率采集。 */
    void begin();

    /** 结束帧率采集。 */
    void end();

    /** 上报帧率数据。 */
    void reportFrames(String sceneName, long[] totalNs, int[] drops, float fps, float slowRate, float frozenRate);

    void flush();
}
