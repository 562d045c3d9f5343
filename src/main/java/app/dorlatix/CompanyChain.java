/*
 * Builds a chain of audio nodes in its constructor: an audio-only ExtractorSource, an
 * AmplitudeProcessor and a CapoNode, each named by a decoded string. No node is stored, so any
 * effect comes from the node constructors themselves.
 */
package app.dorlatix;

import app.audio.AmplitudeProcessor;
import app.audio.CapoNode;
import app.strings.StringDecoder;
import media.pipeline.ExtractorSource;
import media.pipeline.SourceNode;

public final class CompanyChain {
    public CompanyChain() {
        StringDecoder.decode("companyAc");
        // The boolean argument is true here, while CompanyPlaybackChain passes false for the same
        // decoded source name.
        new ExtractorSource(StringDecoder.decode("companySourceAc"),
                                                                  true, SourceNode.TrackType.ONLY_AUDIO);
        new AmplitudeProcessor(
                                                       StringDecoder.decode(
                                                   "companyAmplitudeModifierAc"));
        new CapoNode(
                                                           StringDecoder.decode("companyCapoAc"));
    }
}
