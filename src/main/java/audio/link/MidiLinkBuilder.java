/*
 * Assembles the nodes of a delay-estimation chain driven by MIDI. After initializing the base with
 * 0, the constructor builds an upstream AudioSyncNode, an audio-only streaming RecordSource and a
 * MidiThemeRenderer, naming each through StringDecoder.decode.
 */
package audio.link;

import app.audio.AudioSyncNode;
import app.audio.FilterNode;

import audio.engine.MidiThemeRenderer;

import media.pipeline.SourceNode;
import media.pipeline.RecordSource;

import app.base.SoundStatusBase;

import text.StringDecoder;

/**
 * MIDI延迟估算 - 信号链构建类
 */
public final class MidiLinkBuilder extends SoundStatusBase {
    public MidiLinkBuilder() {
        super(0);
        new AudioSyncNode(StringDecoder.decode("cordDelayEstimateWithMIDILinkBuilderRecordStreamRangeLimiterRe"), FilterNode.Direction.UP_STREAM);
        new RecordSource(StringDecoder.decode("cordDelayEstimateWithMIDILinkBuilderRecordRe"), true, SourceNode.TrackType.ONLY_AUDIO);
        new MidiThemeRenderer(StringDecoder.decode("cordDelayEstimateWithMIDILinkBuilderDelayEstimateWithMIDIRendererRe"));
    }
}
