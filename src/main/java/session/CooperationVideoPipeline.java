/*
 * Builds an AudioGate first and then sync, transform and capo nodes named from one flow name, with
 * no extractor source; AudioPipeline's constructor runs before all of them.
 */
package session;

import app.audio.AudioSyncNode;
import app.audio.CapoNode;
import app.audio.FilterNode;
import building.BuilderFactory;
import audio.engine.TransformNode;
import fragments.FragmentJoiner;
import routing.AudioGate;

/**
 * Creates the nodes of the cooperation video pipeline
 */
public final class CooperationVideoPipeline extends AudioPipeline {
    public CooperationVideoPipeline(){
        String firstPart = "deoCooperationVi".substring(0, 14);
        "deoCooperationVi".substring(14, 16).concat(firstPart);
        AudioGate aiVideoGate=new AudioGate();
        // As in the cooperation audio pipeline, the 16-character literal is split at index 14 and
        // its last two characters are moved in front.
        String namePart = "deoCooperationVi".substring(0, 14);
        String flowName = "deoCooperationVi".substring(14, 16).concat(namePart);
        AudioSyncNode  recoderHub=
                new AudioSyncNode(
                    FragmentJoiner.join("reamRangeLimiterSt", BuilderFactory.newBuilderWith(flowName)),
                     FilterNode.Direction.UP_STREAM );
        TransformNode playerHub=new TransformNode(
            FragmentJoiner.join("ndererRe", BuilderFactory.newBuilderWith(flowName)));
           CapoNode player=new CapoNode(
               FragmentJoiner.join("poCa", BuilderFactory.newBuilderWith(flowName)));
    }
}
