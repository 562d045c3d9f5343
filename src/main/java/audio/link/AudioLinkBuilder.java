package audio.link;

import app.audio.AacEncoderNode;
import app.audio.AudioSyncNode;
import app.audio.FilterNode;
import app.audio.TimestampSynchronizer;
import app.task2.Flag;

import audio.Timestamp;

import media.pipeline.SourceNode;

import mux.MuxerNode;

/**
 * The audio half of a transcode: source, decoder, time range, sample convertor, sync cache and
 * encoder, fed through the shared synchronizer into the shared muxer. It holds the graph and the
 * nodes the link is built from; the transcoder builds the link step by step.
 */
public final class AudioLinkBuilder {
    public Flag engine;
    public SourceNode source;
    public TimestampSynchronizer synchronizer;
    public MuxerNode muxer;

    /** The part of the source that is kept. */
    public final Timestamp start = new Timestamp(0L);
    public final Timestamp end = new Timestamp(Long.MAX_VALUE);

    /** Keeps the decoded audio inside start to end. */
    public final AudioSyncNode timeRange = new AudioSyncNode("Au".concat("dioMuxLinkBuilderStreamRangeLimiter"), FilterNode.Direction.DOWN_STREAM);

    /** Set once the encoder is in the graph and connected. */
    public AacEncoderNode encoder;
}
