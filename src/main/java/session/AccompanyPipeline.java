package session;

import audio.AudioStreamHub;
import app.audio.CapoNode;
import app.audio.FilterNode;
import building.BuilderFactory;
import engine.StreamHub;
import fragments.FragmentJoiner;
import media.pipeline.ExtractorSource;
import media.SourceConfig;
import routing.AudioGate;
import strings.StringUtils;

/**
 * Creates the nodes of the accompany pipeline
 */
public final class AccompanyPipeline extends AudioPipeline {
    /**
     * Builds the pipeline nodes from a flow name, which is the last two characters of the literal
     * moved to the front.
     */
    public AccompanyPipeline (){
        String firstPart = "lyAccompanyOn".substring(0, 11);
        "lyAccompanyOn".substring(11, 13).concat(firstPart);
        String namePart = "lyAccompanyOn".substring(0, 11);
        // Take characters 11 to 13 of the 13-character literal, then append characters 0 to 11.
        String flowName = "lyAccompanyOn".substring(11, 13).concat(namePart);
       // Each node name joins a fragment with a fresh builder from the flow name, so the name
       // carries the flow as a prefix.
       AudioStreamHub  _codecStreamHub= new AudioStreamHub(
                FragmentJoiner.join("reamRangeLimiterSt", BuilderFactory.create(flowName)),
                FilterNode.Direction.UP_STREAM
        );
        StreamHub  _echoStreamHub= new StreamHub(
                FragmentJoiner.join("ndererRe", BuilderFactory.create(flowName)));
        CapoNode                _echoPlayer= new CapoNode(
                FragmentJoiner.join("poCa", BuilderFactory.create(flowName)));
        // A separate builder is created because splice receives it as the target.
        StringBuilder sourceName = BuilderFactory.create(flowName);
        ExtractorSource _encodedSource = new ExtractorSource(
                StringUtils.splice("urceSo", 4, 6, "urceSo".substring(0, 4), sourceName),
                false,
                SourceConfig.SourceType.ONLY_AUDIO );
        AudioGate _switcher=new AudioGate();
    }
}
