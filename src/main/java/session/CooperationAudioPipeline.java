package session;

import audio.AudioStreamHub;
import app.audio.CapoNode;
import app.audio.FilterNode;
import building.BuilderFactory;
import engine.StreamHub;
import fragments.FragmentJoiner;
import media.pipeline.ExtractorSource;
import media.SourceConfig;
import strings.StringUtils;

/**
 * Creates the nodes of the cooperation audio pipeline
 */
public final class CooperationAudioPipeline extends AudioPipeline {
   /**
    * Audio-only cooperation nodes: a hub, a renderer hub, a player and an extractor source, all
    * named with the same flow prefix.
    */
   public CooperationAudioPipeline(){
        String namePart = "dioCooperationAu".substring(0, 14);
        // The last two characters of the 16-character literal are moved before the first 14.
        String flowName = "dioCooperationAu".substring(14, 16).concat(namePart);
        AudioStreamHub  recoderHub=new AudioStreamHub(
                FragmentJoiner.join("reamRangeLimiterSt", BuilderFactory.create(flowName)),
                FilterNode.Direction.UP_STREAM);
        StreamHub playerHub=new StreamHub(
        FragmentJoiner.join("ndererRe", BuilderFactory.create(flowName)));
        CapoNode player=new CapoNode(FragmentJoiner.join("poCa", BuilderFactory.create(flowName)));
        StringBuilder sourceName = BuilderFactory.create(flowName);
        // false and ONLY_AUDIO configure the source for audio only.
        ExtractorSource _encodedSource = new ExtractorSource(
                StringUtils.splice("urceSo", 4, 6, "urceSo".substring(0, 4), sourceName),
                false,
                SourceConfig.SourceType.ONLY_AUDIO );
    }
}
