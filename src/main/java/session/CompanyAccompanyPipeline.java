/*
 * Builds the same four named audio nodes as the accompany pipeline, but from its own flow name,
 * and adds an AudioMixer alongside an AudioGate. Superclass constructors run first, so
 * AudioPipeline's setup completes before these nodes exist.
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
import com.sydatro.Infrastructure.media.core.engine.media.audio.utils.AudioMixer;
import app.text.StringUtils;

/**
 * Creates the nodes of the company accompany pipeline
 */
public final class CompanyAccompanyPipeline extends AudioPipeline {
    public CompanyAccompanyPipeline (){
        // Of the nine-character literal, substring(0, 7) keeps the first seven and substring(7, 9)
        // the last two, which concat places in front.
        String namePart = "companyAc".substring(0, 7);
        String flowName = "companyAc".substring(7, 9).concat(namePart);
        AudioSyncNode  _codecStreamHub= new AudioSyncNode(
                FragmentJoiner.join("reamRangeLimiterSt", BuilderFactory.newBuilderWith(flowName)),
                FilterNode.Direction.UP_STREAM
        );
        TransformNode  _echoStreamHub= new TransformNode(
                FragmentJoiner.join("ndererRe", BuilderFactory.newBuilderWith(flowName)));
        CapoNode _echoPlayer= new CapoNode(
                FragmentJoiner.join("poCa", BuilderFactory.newBuilderWith(flowName)));
        StringBuilder sourceName = BuilderFactory.newBuilderWith(flowName);
        ExtractorSource _encodedSource = new ExtractorSource(
                StringUtils.buildWithSlice("urceSo", 4, 6, "urceSo".substring(0, 4), sourceName),
                false,
                SourceNode.TrackType.ONLY_AUDIO );
        AudioMixer _mixer=new AudioMixer();
        AudioGate aiAudioGate=new AudioGate();
    }

}
