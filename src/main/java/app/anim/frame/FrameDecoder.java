package app.anim.frame;

import app.anim.avif.AvifAnimDecoder;
import app.anim.base.FrameAnimation;

import com.github.penfeizhou.animation.decode.FrameSeqDecoder;

/**
 * Frame decoder for an image.
 */
public final class FrameDecoder extends FrameAnimation<AvifAnimDecoder> {
    /**
     * The controller is passed straight to FrameAnimation unchanged.
     */
    public FrameDecoder(FrameSeqDecoder controller) {
        super(controller);
    }
}
