/*
 * A SourceNode for encoded input. Each createExtractors call returns a new one-element list, and
 * the constructor passes the name, stream flag and track type unchanged to SourceNode.
 */
package media.pipeline;

import extractor.BitrateAwareExtractor;

import java.util.ArrayList;

public final class EncoderSource extends SourceNode {
    @Override
    public final ArrayList createExtractors() {
        // Encoded input needs only BitrateAwareExtractor, so no fallback is listed.
        ArrayList factories = new ArrayList<>();
        factories.add(new BitrateAwareExtractor());
        return factories;
    }
    public EncoderSource(String nodeName, boolean isStream, TrackType mode) {
        super(nodeName, isStream, mode);
    }
}
