/*
 * Builds the sync, transform and capo nodes and an audio-only extractor source for one flow name,
 * with no gate or mixer; AudioPipeline's constructor runs before any of them.
 */
package session;

import app.audio.AudioSyncNode;
import app.audio.CapoNode;
import app.audio.FilterNode;
import building.BuilderFactory;
import audio.engine.TransformNode;
import fragments.FragmentJoiner;
import media.pipeline.ExtractorSource;
import media.pipeline.SourceNode;
import app.text.StringUtils;

/**
 * Creates the nodes of the cooperation audio pipeline
 */
public final class CooperationAudioPipeline extends AudioPipeline {
   public CooperationAudioPipeline(){
        // The literal has 16 characters: substring(0, 14) and substring(14, 16) split off the last
        // two, and concat moves them to the front.
        String namePart = "dioCooperationAu".substring(0, 14);
        String flowName = "dioCooperationAu".substring(14, 16).concat(namePart);
        AudioSyncNode  recoderHub=new AudioSyncNode(
                FragmentJoiner.join("reamRangeLimiterSt", BuilderFactory.newBuilderWith(flowName)),
                FilterNode.Direction.UP_STREAM);
        TransformNode playerHub=new TransformNode(
        FragmentJoiner.join("ndererRe", BuilderFactory.newBuilderWith(flowName)));
        CapoNode player=new CapoNode(FragmentJoiner.join("poCa", BuilderFactory.newBuilderWith(flowName)));
        StringBuilder sourceName = BuilderFactory.newBuilderWith(flowName);
        ExtractorSource _encodedSource = new ExtractorSource(
                StringUtils.buildWithSlice("urceSo", 4, 6, "urceSo".substring(0, 4), sourceName),
                false,
                SourceNode.TrackType.ONLY_AUDIO );
    }
}
