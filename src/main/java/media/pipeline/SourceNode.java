package media.pipeline;

import java.util.ArrayList;

/**
 * 信号源节点基类 - 信号链的起点。每个信号源给出它读取媒体所用的解析器列表（按顺序尝试），
 * 并记下它是否为流式（录制）信号源，以及它提供哪种轨道。
 */
public abstract class SourceNode extends AbstractAllocatorNode {

    /** The tracks a source hands on down the chain. */
    public enum TrackType {
        ONLY_AUDIO,
        ONLY_VIDEO
    }

    /** True for a source in record (stream) mode, false for one that plays a file back. */
    public final boolean isStream;

    public final TrackType trackType;

    public SourceNode(String nodeName, boolean isStream, TrackType trackType) {
        super(nodeName);
        this.isStream = isStream;
        this.trackType = trackType;
    }

    /**
     * The extractors (extractor.TrackSource) this source reads with, in the order they are tried;
     * a new list on every call.
     */
    public abstract ArrayList createExtractors();
}
