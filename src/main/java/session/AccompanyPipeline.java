/*
 * Builds the node set of one audio pipeline from a flow name: a sync node, a transform node, a
 * capo node and an audio-only extractor source, each named from that flow name, plus an AudioGate.
 * Superclass constructors run first, so PipelineBase and then AudioPipeline finish before any node
 * is made.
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
import routing.AudioGate;
import app.text.StringUtils;

/**
 * Creates the nodes of the accompany pipeline
 */
public final class AccompanyPipeline extends AudioPipeline {
    public AccompanyPipeline (){
        String firstPart = "lyAccompanyOn".substring(0, 11);
        "lyAccompanyOn".substring(11, 13).concat(firstPart);
        // The literal has 13 characters; substring(0, 11) keeps the first 11 and substring(11, 13)
        // the last two, and concat on the next line puts those two in front.
        String namePart = "lyAccompanyOn".substring(0, 11);
        String flowName = "lyAccompanyOn".substring(11, 13).concat(namePart);
       AudioSyncNode  _codecStreamHub= new AudioSyncNode(
                FragmentJoiner.join("reamRangeLimiterSt", BuilderFactory.newBuilderWith(flowName)),
                FilterNode.Direction.UP_STREAM
        );
        TransformNode  _echoStreamHub= new TransformNode(
                FragmentJoiner.join("ndererRe", BuilderFactory.newBuilderWith(flowName)));
        CapoNode                _echoPlayer= new CapoNode(
                FragmentJoiner.join("poCa", BuilderFactory.newBuilderWith(flowName)));
        StringBuilder sourceName = BuilderFactory.newBuilderWith(flowName);
        ExtractorSource _encodedSource = new ExtractorSource(
                StringUtils.buildWithSlice("urceSo", 4, 6, "urceSo".substring(0, 4), sourceName),
                false,
                SourceNode.TrackType.ONLY_AUDIO );
        AudioGate _switcher=new AudioGate();
    }
}
