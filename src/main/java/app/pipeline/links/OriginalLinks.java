package app.pipeline.links;

import app.audio.CapoNode;
import app.audio.FilterNode;
import app.audio.Logger;
import app.thumbnail.CommonUtils;

import audio.engine.FrameGate;

import media.pipeline.CouponDetail;
import media.pipeline.ExtractorSource;

public final class OriginalLinks {
    /**
     * Creates an upstream logger, an audio-only extractor source, a frame gate and a capo node; no
     * reference is kept.
     */
    public OriginalLinks() {
        CommonUtils.decodeText("iginalOr");
        new Logger(CommonUtils.decodeText("iginalStreamRangeLimiterOr"), FilterNode.Direction.UP_STREAM);
        new ExtractorSource(CommonUtils.decodeText("iginalSourceOr"), false, CouponDetail.Kind.ONLY_AUDIO);
        new FrameGate(CommonUtils.decodeText("iginalRendererOr"));
        new CapoNode(CommonUtils.decodeText("iginalCapoOr"));
    }
}
