package audio.link;

import app.audio.AudioSyncNode;
import app.audio.FilterNode;
import app.audio.TimestampSynchronizer;
import app.task2.Flag;

import audio.Timestamp;
import audio.config.AudioConfig;

import media.pipeline.SourceNode;

import mux.MuxerNode;

/**
 * The video half of a transcode: source, decoder, time range, frame buffer, window and encoder,
 * then the synchronizer (when there is audio) and the muxer. It holds the graph, the nodes the
 * link is built from and the encode format; the transcoder builds the link step by step.
 */
public final class VideoLinkBuilder {
    public Flag engine;
    public SourceNode source;
    /** Null when the source has no audio track. */
    public TimestampSynchronizer synchronizer;
    public MuxerNode muxer;
    public AudioConfig format;

    /** The part of the source that is kept. */
    public final Timestamp start = new Timestamp(0L);
    public final Timestamp end = new Timestamp(Long.MAX_VALUE);

    /** Keeps the decoded frames inside start to end. */
    public final AudioSyncNode timeRange = new AudioSyncNode("Vi".concat("deoMuxLinkBuilderStreamRangeLimiter"), FilterNode.Direction.DOWN_STREAM);
}
