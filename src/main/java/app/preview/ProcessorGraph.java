/*
 * Builds the audio preview graph: the company playback chain, the recording chain, a mixer, two
 * amplitude processors and a TransformNode, in that order. A subclass constructor body runs only
 * after all of this has been built.
 */
package app.preview;

import app.audio.AmplitudeProcessor;
import app.audio.MixerPipeline;
import app.playback.CompanyPlaybackChain;
import app.playback.CordPlayChain;
import app.strings.StringDecoder;
import audio.engine.TransformNode;

public class ProcessorGraph extends BaseComponent {
    public ProcessorGraph() {
        StringDecoder.decode("eviewpr");
        new CompanyPlaybackChain();
        new CordPlayChain();
        new MixerPipeline(StringDecoder.decode("eviewMixProcessorpr"));
        new AmplitudeProcessor(StringDecoder.decode("eviewAccompanyAmplitudepr"));
        new AmplitudeProcessor(StringDecoder.decode("eviewRecordAmplitudepr"));
        new TransformNode(StringDecoder.decode("eviewAudioRendererpr"));
    }
}
