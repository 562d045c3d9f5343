package session;

import app.audio.AmplitudeProcessor;
import audio.AudioStreamHub;
import app.audio.CapoNode;
import app.audio.FilterNode;
import app.audio.PcmConverterNode;
import building.BuilderFactory;
import decoding.StringDecoder;
import engine.StreamHub;
import audio.engine.StubProcessor;
import format.AudioFormat.SampleFormat;
import fragments.FragmentJoiner;
import media.pipeline.ExtractorSource;
import media.SourceConfig;
import strings.StringUtils;

/**
 * Creates the nodes of the live play pipeline
 */
public final class LivePlayPipeline extends PipelineBase{
     /**
      * Live play extends PipelineBase directly, so no AudioRoute is created.
      */
     public LivePlayPipeline(){
        StringDecoder.decode("lyAccompanyLivePlayOn");
        // The decoded flow name prefixes every hub, player and source below.
        String flowName = StringDecoder.decode("lyAccompanyLivePlay AccompanyOn");
        // Same hub, renderer, player and source layout as the accompany pipeline.
        AudioStreamHub  _codecStreamHub= new AudioStreamHub (
                FragmentJoiner.join("reamRangeLimiterSt", BuilderFactory.create(flowName)),
                FilterNode.Direction. UP_STREAM );
        StreamHub  _echoStreamHub= new StreamHub (
                FragmentJoiner.join("ndererRe", BuilderFactory.create(flowName)));
        CapoNode _echoPlayer= new CapoNode(
                FragmentJoiner.join("poCa", BuilderFactory.create(flowName)));
        StringBuilder sourceName = BuilderFactory.create(flowName);
        ExtractorSource _encodedSource = new ExtractorSource(
                StringUtils.splice("urceSo", 4, 6, "urceSo".substring(0, 4), sourceName),
                false,
                SourceConfig.SourceType.ONLY_AUDIO );
       // The processor names are decoded individually rather than built from the flow name.
       StubProcessor _echoProcessor= new StubProcessor(StringDecoder.decode("lyAccompanyLivePlayMusicPCMTransmissionRendererOn"));
        AmplitudeProcessor  musicAmplitudeModifier=new AmplitudeProcessor (StringDecoder.decode("lyAccompanyLivePlayLiveStreamAccompanyAmplitudeModifierOn"));
        // The accompaniment stream is converted to float PCM before its capo node.
        PcmConverterNode musicAudioFormatProcessor= new PcmConverterNode(StringDecoder.decode("lyAccompanyLivePlayAccompanySampleConvertProcessorOn"), SampleFormat.PCM_FLOAT );
       CapoNode musicSampleCapoProcessor=new CapoNode(StringDecoder.decode("lyAccompanyLivePlayAccompanyAudioCapoProcessorOn"));
    }
}
