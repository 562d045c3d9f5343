/*
 * Builds the recording-side audio chain in its constructor. It starts with a RecordSource, then
 * adds range limiting, adaptive gain and noise suppression in the upstream direction. After those
 * come an equalizer, capo, reverb, howling suppression and a second noise suppressor. Every node
 * is named by a decoded string and none is kept, so the construction order is the only link
 * between them.
 */
package app.playback;

import app.audio.AdaptiveGainProcessor;
import app.audio.AudioSyncNode;
import app.audio.CapoNode;
import app.audio.EqualizerNode;
import app.audio.HowlingSuppressStage;
import app.audio.NoiseSuppressNode;
import app.audio.NoiseSuppressor2;
import app.audio.ReverbFilter;
import app.audio.FilterNode;
import app.strings.StringDecoder;
import media.pipeline.RecordSource;
import media.pipeline.SourceNode;

public final class CordPlayChain {
    public CordPlayChain() {
        StringDecoder.decode("cordPlayLinkRe");
        new RecordSource(StringDecoder.decode("cordPlayLinkSourceRe"),
                                                               false, SourceNode.TrackType.ONLY_AUDIO);
        // Assigned inside the AudioSyncNode call and reused, so the first three processing nodes
        // share UP_STREAM; the later nodes take no direction argument.
        FilterNode.Direction b;
        new AudioSyncNode(StringDecoder.decode("cordPlayLinkRangeLimiterRe"), b = FilterNode.Direction.UP_STREAM);
        new AdaptiveGainProcessor(
                                                       StringDecoder.decode(
                                                   "cordPlayLinkAdaptiveGainControllerRe"), b);
        new NoiseSuppressNode(StringDecoder.decode("cordPlayLinkNoiseSuppressionRe"), b);
        new EqualizerNode(StringDecoder.decode("cordPlayLinkEqualizerRe"));
        new CapoNode(
                                                           StringDecoder.decode("cordPlayLinkCapoRe"));
        new ReverbFilter(StringDecoder.decode("cordPlayLinkReverbRe"));
        new HowlingSuppressStage(
                                                       StringDecoder.decode("cordPlayLinkHowlingSuppressorRe"));
        new NoiseSuppressor2(
                                                       StringDecoder.decode("cordPlayLinkAudioBeautifierRe"));
    }
}
