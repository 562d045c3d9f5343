/*
 * Pairs a streamed call result with the time at which that callback result was produced. Both
 * values are mutable through setters.
 */
package com.netease.nimlib.ai.stream;

import com.netease.nimlib.ai.result.ModelStreamCallResultImpl;

import java.io.Serializable;

/**
 * 流式消息结果
 */
public class TimedStreamResult implements Serializable {

    /**
     * 流式回调结果
     */
    private ModelStreamCallResultImpl streamResult;

    /**
     * 回调结果时间戳
     */
    private long timestamp;

    public TimedStreamResult(ModelStreamCallResultImpl streamResult, long timestamp) {
        // This timestamp is kept separately from the timestamp inside the wrapped result, and the
        // two can differ.
        this.streamResult = streamResult;
        this.timestamp = timestamp;
    }

    public ModelStreamCallResultImpl getStreamResult() {
        return streamResult;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setStreamResult(ModelStreamCallResultImpl streamResult) {
        this.streamResult = streamResult;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
