package media.pipeline;

import com.sydatro.Infrastructure.media.core.engine.media.extractor.Bento4MediaExtractor;

import extractor.BaseTrackExtractor;

import java.util.ArrayList;

/**
 * 媒体文件信号源
 */
public final class ExtractorSource extends SourceNode {
    @Override
    public final ArrayList createExtractors() {
        // Order matters if extractors are tried in list order: Bento4 first, BaseTrackExtractor as
        // fallback.
        ArrayList factories = new ArrayList<>();
        factories.add(new Bento4MediaExtractor());
        factories.add(new BaseTrackExtractor());
        return factories;
    }
    public ExtractorSource(String nodeName, boolean isStream, TrackType mode) {
        super(nodeName, isStream, mode);
    }
}
