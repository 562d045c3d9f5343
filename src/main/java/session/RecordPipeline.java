/*
 * Builds a recording chain: an AudioDevice, then a PCM_FLOAT converter, a howling suppressor, a
 * noise suppressor, an adaptive gain processor, a reverb filter and an amplitude processor, each
 * named by StringDecoder. As an AudioPipeline subclass it gets an AudioRoute, created before any
 * of these nodes.
 */
package session;

import app.audio.AdaptiveGainProcessor;
import app.audio.AmplitudeProcessor;
import app.audio.FilterNode;
import app.audio.HowlingSuppressStage;
import app.audio.NoiseSuppressNode;
import app.audio.PcmConverterNode;
import app.audio.ReverbFilter;
import decoding.StringDecoder;
import audio.AudioFormat2.SampleFormat;
import routing.AudioDevice;

/**
 *  Creates the record audio pipeline
 */
public final class RecordPipeline   extends AudioPipeline{
  public RecordPipeline(){
      StringDecoder.decode("ve_RecordLi");
      AudioDevice _recorderProcessor=new AudioDevice ();
       PcmConverterNode _monoConverter= new PcmConverterNode(StringDecoder.decode("ve_RecordRecordAudioSampleConvertProcessorLi"), SampleFormat.PCM_FLOAT );
      HowlingSuppressStage _howlingSuppressor = new HowlingSuppressStage(StringDecoder.decode( "ve_RecordHowlingSuppressorLi"));
     // Only the noise suppressor and the gain processor are given a direction, UP_STREAM in both
     // cases.
     NoiseSuppressNode _noiseSuppressor= new NoiseSuppressNode(StringDecoder.decode("ve_RecordNoiseSuppressProcessorLi"), FilterNode.Direction.UP_STREAM );
          AdaptiveGainProcessor _agc= new AdaptiveGainProcessor(StringDecoder.decode("ve_RecordAdaptiveGainControlProcessorLi"), FilterNode.Direction.UP_STREAM );

    ReverbFilter  _rev=new  ReverbFilter(StringDecoder.decode("ve_RecordAudioReverbProcessorLi"));
    AmplitudeProcessor   _amp= new AmplitudeProcessor (StringDecoder.decode("ve_RecordRecordAmplitudeModifierLi"));
  }

}
