package media.pipeline;

import extractor.RecordExtractor;

import java.util.ArrayList;

/**
 * 媒体录制信号源
 */
public final class RecordSource extends CouponDetail {
    @Override
    public final ArrayList createExtractors() {
        ArrayList factories = new ArrayList<>();
        factories.add(new RecordExtractor());
        return factories;
    }
    public RecordSource(String nodeName, boolean isStream, Mode mode) {
        super(nodeName, isStream, mode);
    }
}
