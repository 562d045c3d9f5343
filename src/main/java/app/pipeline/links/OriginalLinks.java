package app.pipeline.links;

import app.audio.CapoNode;
import app.audio.FilterNode;
import app.audio.AudioSyncNode;
import app.thumbnail.CommonUtils;

import audio.engine.FrameGate;

import media.pipeline.SourceNode;
import media.pipeline.ExtractorSource;

public final class OriginalLinks {
    /**
     * Creates an upstream stream range limiter, an audio-only extractor source, a frame gate and a capo node; no
     * reference is kept.
     */
    public OriginalLinks() {
        CommonUtils.decodeText("iginalOr");
        new AudioSyncNode(CommonUtils.decodeText("iginalStreamRangeLimiterOr"), FilterNode.Direction.UP_STREAM);
        new ExtractorSource(CommonUtils.decodeText("iginalSourceOr"), false, SourceNode.TrackType.ONLY_AUDIO);
        new FrameGate(CommonUtils.decodeText("iginalRendererOr"));
        new CapoNode(CommonUtils.decodeText("iginalCapoOr"));
    }
}
