/*
 * The constructor creates a MixerPipeline and a PcmSink, each with a fixed name, and keeps no
 * reference to either; the class has no fields.
 */
package app.pipeline.links;

import app.audio.MixerPipeline;
import app.thumbnail.CommonUtils;

import audio.engine.PcmSink;

public final class MixerLinks {
    public MixerLinks() {
        CommonUtils.decodeText("veStreamMixerLi");
        new MixerPipeline(CommonUtils.decodeText("veStreamMixerAudioMixProcessorLi"));
        new PcmSink(CommonUtils.decodeText("veStreamMixerStreamDataOutputRendererLi"));
    }
}
