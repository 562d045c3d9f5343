/*
 * A SourceNode for recorded input. Each createExtractors call returns a new list holding only a
 * PcmTrackReader, and the constructor forwards all arguments to SourceNode.
 */
package media.pipeline;

import extractor.PcmTrackReader;

import java.util.ArrayList;

/**
 * 媒体录制信号源
 */
public final class RecordSource extends SourceNode {
    @Override
    public final ArrayList createExtractors() {
        ArrayList factories = new ArrayList<>();
        factories.add(new PcmTrackReader());
        return factories;
    }
    public RecordSource(String nodeName, boolean isStream, TrackType mode) {
        super(nodeName, isStream, mode);
    }
}
