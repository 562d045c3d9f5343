package app.anim.wrap;

import com.github.penfeizhou.animation.FrameAnimationDrawable;
import com.github.penfeizhou.animation.decode.FrameSeqDecoder;
import com.github.penfeizhou.animation.loader.Loader;

/**
 * Holder for frame decoder.
 */
public final class FrameDecoderHolder extends FrameAnimationDrawable<FrameSeqDecoder<?, ?>> {
    /**
     * The controller is passed straight to FrameAnimation; this class adds no behaviour of its
     * own.
     */
    public FrameDecoderHolder(com.github.penfeizhou.animation.decode.FrameSeqDecoder m) {
        super(m);
    }

    /** The decoder comes in through the constructor, so none is made from a loader. */
    @Override
    protected FrameSeqDecoder<?, ?> createFrameSeqDecoder(Loader loader, FrameSeqDecoder.RenderListener listener) {
        return null;
    }
}
