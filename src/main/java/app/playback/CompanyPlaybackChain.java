/*
 * Builds a playback audio chain: an audio-only ExtractorSource, an AudioSyncNode set to the
 * upstream direction, an EqualizerNode and a CapoNode. They are created in that order and none is
 * kept.
 */
package app.playback;

import app.audio.AudioSyncNode;
import app.audio.CapoNode;
import app.audio.EqualizerNode;
import app.audio.FilterNode;
import app.strings.StringDecoder;

import media.pipeline.ExtractorSource;
import media.pipeline.SourceNode;

public final class CompanyPlaybackChain {
    public CompanyPlaybackChain() {
        StringDecoder.decode("companyAc");
        // Passes false as the flag, while CompanyChain uses true with the same decoded source
        // name.
        new ExtractorSource(StringDecoder.decode("companySourceAc"),
                                                                  false, SourceNode.TrackType.ONLY_AUDIO);
        new AudioSyncNode(StringDecoder.decode("companyStreamRangeLimiterAc"), 
                                                             FilterNode.Direction.UP_STREAM);
        new EqualizerNode(StringDecoder.decode("companyEqualizerAc"));
        new CapoNode(StringDecoder.decode("companyCapoAc"));
    }
}
