/*
 * Holds a default timestamp range from 0 to Long.MAX_VALUE, an upstream AudioSyncNode built in the
 * constructor, and stage fields, including an AudioConfig input, that all start null.
 */
package app.pipeline2;

import app.audio.FilterNode;
import app.audio.HeartbeatRequest;
import app.audio.AudioSyncNode;
import app.task2.Flag;

import audio.Timestamp;

import audio.config.AudioConfig;

import audio.engine.ListenerDispatcher;

import media.pipeline.SourceNode;

public final class StreamPipeline {
    public final Timestamp rangeStart = new Timestamp(0L);
    public final Timestamp rangeEnd = new Timestamp(Long.MAX_VALUE);
    public final AudioSyncNode upstream;
    public HeartbeatRequest outputStage;
    public AudioConfig inputSource;
    public ListenerDispatcher demuxer;
    public Flag decoder;
    public SourceNode clock;

    public StreamPipeline() {
        // the name is stored with its last two characters moved to the end
        int split = 32 - 2 % 32;
        // 2 % 32 is 2, so split is 30: the first 30 characters form head, and the remaining 2 are
        // put in front of it.
        String head = "deoTranscodeStreamRangeLimiterVi".substring(0, split);
        String name = "deoTranscodeStreamRangeLimiterVi".substring(split, 32).concat(head);
        this.upstream = new AudioSyncNode(name, FilterNode.Direction.UP_STREAM);
    }
}
