package app.metrics;

/**
 * 帧数据采样器接口。
 */
public interface FrameSampler {
    /** 是否正在采样卡帧信息。 */
    boolean isActive();

    /**
     * 记录卡帧样本。
     */
    void recordSample(long totalDurationNs, long expectedFrameNs);

    /** 重置采样统计。 */
    void reset();
}
