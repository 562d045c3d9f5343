/*
 * Holds the parts of a stage: a timestamp range from 0 to Long.MAX_VALUE, an upstream
 * AudioSyncNode built in the constructor, and four more stage fields. Only the sync node and the
 * two timestamps are set here; the rest start null.
 */
package app.pipeline2;

import app.audio.AacEncoderNode;
import app.audio.FilterNode;
import app.audio.HeartbeatRequest;
import app.audio.AudioSyncNode;
import app.task2.Flag;

import audio.Timestamp;

import audio.engine.ListenerDispatcher;

import media.pipeline.SourceNode;

public final class PipelineBuilder {
    public final Timestamp rangeStart = new Timestamp(0L);
    /**
     * An end of Long.MAX_VALUE leaves the range open-ended by default.
     */
    public final Timestamp rangeEnd = new Timestamp(Long.MAX_VALUE);
    public final AudioSyncNode upstream;
    public HeartbeatRequest outputStage;
    public AacEncoderNode sourceHolder = null;
    public ListenerDispatcher demuxer;
    public Flag decoder;
    public SourceNode clock;

    public PipelineBuilder() {
        // names are stored with their last two characters moved to the end
        String prefix = "dioMuxLinkBuilderAu".substring(0, 17);
        "dioMuxLinkBuilderAu".substring(17, 19).concat(prefix);
        String head = "dioMuxLinkBuilderStreamRangeLimiterAu".substring(0, 35);
        String name = "dioMuxLinkBuilderStreamRangeLimiterAu".substring(35, 37).concat(head);
        // The upstream node is the only part created at construction, and it is final.
        this.upstream = new AudioSyncNode(name, FilterNode.Direction.UP_STREAM);
    }
}
