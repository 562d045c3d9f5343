package app.anim.frame;

import app.anim.avif.AvifAnimDecoder;
import com.github.penfeizhou.animation.FrameAnimationDrawable;
import com.github.penfeizhou.animation.decode.FrameSeqDecoder;
import com.github.penfeizhou.animation.loader.Loader;

/**
 * Frame decoder for an image.
 */
public final class FrameDecoder extends FrameAnimationDrawable<AvifAnimDecoder> {
    /**
     * The controller is passed straight to FrameAnimation unchanged.
     */
    public FrameDecoder(AvifAnimDecoder controller) {
        super(controller);
    }

    /**
     * A drawable made from a loader decodes its frames with an AVIF decoder that reports each
     * rendered frame to the drawable.
     */
    @Override
    protected AvifAnimDecoder createFrameSeqDecoder(Loader loader, FrameSeqDecoder.RenderListener listener) {
        AvifAnimDecoder decoder = new AvifAnimDecoder(loader);
        decoder.addRenderListener(listener);
        return decoder;
    }
}
