package app.anim.wrap;

import app.anim.base.FrameAnimation;
import app.anim.sequence.SequenceDecoder;

/**
 * Holder for frame decoder.
 */
public final class FrameDecoderHolder extends FrameAnimation<SequenceDecoder> {
    /**
     * The controller is passed straight to FrameAnimation; this class adds no behaviour of its
     * own.
     */
    public FrameDecoderHolder(com.github.penfeizhou.animation.decode.FrameSeqDecoder m) {
        super(m);
    }
}
