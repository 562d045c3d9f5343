package media.pipeline;

import extractor.EncodedExtractor;

import java.util.ArrayList;

public final class EncoderSource extends CouponDetail {
    @Override
    public final ArrayList createExtractors() {
        // Recording input needs only RecordExtractor, so no fallback is listed.
        ArrayList factories = new ArrayList<>();
        factories.add(new EncodedExtractor());
        return factories;
    }
    public EncoderSource(String nodeName, boolean isStream, Mode mode) {
        super(nodeName, isStream, mode);
    }
}
