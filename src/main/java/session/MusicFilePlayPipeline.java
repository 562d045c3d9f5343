/*
 * Builds the largest play pipeline: the four flow-named nodes shared with the other audio
 * pipelines, an AudioMixer and a MixerPipeline, then paired nodes for the variables named music
 * and mic, each pair with a PCM_FLOAT converter, an amplitude processor and a capo node, plus one
 * stub processor. It extends PipelineBase directly, so no AudioRoute is created, and every name
 * past the first four comes straight from StringDecoder.
 */
package session;

import app.audio.AmplitudeProcessor;
import app.audio.AudioSyncNode;
import app.audio.CapoNode;
import app.audio.FilterNode;
import app.audio.MixerPipeline;
import app.audio.PcmConverterNode;
import building.BuilderFactory;
import decoding.StringDecoder;
import audio.engine.TransformNode;
import audio.engine.StubProcessor;
import audio.AudioFormat2.SampleFormat;
import fragments.FragmentJoiner;
import media.pipeline.ExtractorSource;
import media.pipeline.SourceNode;
import com.sydatro.Infrastructure.media.core.engine.media.audio.utils.AudioMixer;
import app.text.StringUtils;

/**
 * Creates the nodes of the music file play pipeline
 */
public final class MusicFilePlayPipeline extends PipelineBase {
  public MusicFilePlayPipeline(){
        StringDecoder.decode("thFileLivePlayBo");
        // Unlike the pipelines that rotate a literal by two characters, this flow name is produced
        // by StringDecoder from its literal.
        String flowName = StringDecoder.decode("companyAc");
        AudioSyncNode  _codecStreamHub=new AudioSyncNode (
                FragmentJoiner.join("reamRangeLimiterSt", BuilderFactory.newBuilderWith(flowName)),
                             FilterNode.Direction. UP_STREAM );
        TransformNode  _echoStreamHub= new TransformNode (
                FragmentJoiner.join("ndererRe", BuilderFactory.newBuilderWith(flowName)));
        CapoNode _echoPlayer= new CapoNode(
                FragmentJoiner.join("poCa", BuilderFactory.newBuilderWith(flowName)));
        StringBuilder sourceName = BuilderFactory.newBuilderWith(flowName);
        ExtractorSource _encodedSource = new ExtractorSource(
                StringUtils.buildWithSlice("urceSo", 4, 6, "urceSo".substring(0, 4), sourceName),
                false, SourceNode.TrackType.ONLY_AUDIO );
           AudioMixer _mixer=new AudioMixer();
        // The mix stage is created right after the AudioMixer, and its name, like those of the
        // remaining nodes, is decoded rather than built from flowName.
        MixerPipeline _audioMixStage=new  MixerPipeline(StringDecoder.decode("thFileLivePlayAudioMixProcessorBo"));
        PcmConverterNode  musicAudioFormatProcessor= new  PcmConverterNode(StringDecoder.decode("thFileLivePlayAccompanySampleConvertProcessorBo"), SampleFormat.PCM_FLOAT );
        // The mic converter mirrors the music converter, with the same PCM_FLOAT format and only a
        // different decoded name.
        PcmConverterNode micAudioFormatProcessor=
                new PcmConverterNode( StringDecoder. decode("thFileLivePlayOriginSampleConvertProcessorBo"), SampleFormat.PCM_FLOAT );
           AmplitudeProcessor  musicAmplitudeModifier=new AmplitudeProcessor (StringDecoder.decode("thFileLivePlayLiveStreamAccompanyAmplitudeModifierBo"));
           AmplitudeProcessor  micAmplitudeModifier=new AmplitudeProcessor (StringDecoder.decode("thFileLivePlayLiveStreamOriginAmplitudeModifierBo"));
           StubProcessor _echoProcessor= new StubProcessor(StringDecoder.decode("thFileLivePlayMusicPCMTransmissionRendererBo"));
           CapoNode musicSampleCapoProcessor=new CapoNode( StringDecoder. decode("thFileLivePlayAccompanyAudioCapoProcessorBo"));
           CapoNode micSampleCapoProcessor=new CapoNode( StringDecoder. decode("thFileLivePlayOriginAudioCapoProcessorBo"));
    }
}
