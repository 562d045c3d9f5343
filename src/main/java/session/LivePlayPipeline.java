/*
 * Builds the nodes of a play pipeline whose names come from StringDecoder: the same sync,
 * transform, capo and audio-only extractor nodes as the audio pipelines, followed by a stub
 * processor, an amplitude processor, a PCM converter and a second capo node. It extends
 * PipelineBase directly, so unlike the AudioPipeline subclasses no AudioRoute is created.
 */
package session;

import app.audio.AmplitudeProcessor;
import app.audio.AudioSyncNode;
import app.audio.CapoNode;
import app.audio.FilterNode;
import app.audio.PcmConverterNode;
import building.BuilderFactory;
import decoding.StringDecoder;
import audio.engine.TransformNode;
import audio.engine.StubProcessor;
import audio.AudioFormat2.SampleFormat;
import fragments.FragmentJoiner;
import media.pipeline.ExtractorSource;
import media.pipeline.SourceNode;
import app.text.StringUtils;

/**
 * Creates the nodes of the live play pipeline
 */
public final class LivePlayPipeline extends PipelineBase{
     public LivePlayPipeline(){
        StringDecoder.decode("lyAccompanyLivePlayOn");
        // The decoded flow name seeds the builders for the first four node names; the later nodes
        // take their names straight from StringDecoder.
        String flowName = StringDecoder.decode("lyAccompanyLivePlay AccompanyOn");
        AudioSyncNode  _codecStreamHub= new AudioSyncNode (
                FragmentJoiner.join("reamRangeLimiterSt", BuilderFactory.newBuilderWith(flowName)),
                FilterNode.Direction. UP_STREAM );
        TransformNode  _echoStreamHub= new TransformNode (
                FragmentJoiner.join("ndererRe", BuilderFactory.newBuilderWith(flowName)));
        CapoNode _echoPlayer= new CapoNode(
                FragmentJoiner.join("poCa", BuilderFactory.newBuilderWith(flowName)));
        StringBuilder sourceName = BuilderFactory.newBuilderWith(flowName);
        // The extractor gets false and ONLY_AUDIO, the same arguments as the other pipelines'
        // sources.
        ExtractorSource _encodedSource = new ExtractorSource(
                StringUtils.buildWithSlice("urceSo", 4, 6, "urceSo".substring(0, 4), sourceName),
                false,
                SourceNode.TrackType.ONLY_AUDIO );
       StubProcessor _echoProcessor= new StubProcessor(StringDecoder.decode("lyAccompanyLivePlayMusicPCMTransmissionRendererOn"));
        AmplitudeProcessor  musicAmplitudeModifier=new AmplitudeProcessor (StringDecoder.decode("lyAccompanyLivePlayLiveStreamAccompanyAmplitudeModifierOn"));
        // The converter is constructed with SampleFormat.PCM_FLOAT.
        PcmConverterNode musicAudioFormatProcessor= new PcmConverterNode(StringDecoder.decode("lyAccompanyLivePlayAccompanySampleConvertProcessorOn"), SampleFormat.PCM_FLOAT );
       CapoNode musicSampleCapoProcessor=new CapoNode(StringDecoder.decode("lyAccompanyLivePlayAccompanyAudioCapoProcessorOn"));
    }
}
