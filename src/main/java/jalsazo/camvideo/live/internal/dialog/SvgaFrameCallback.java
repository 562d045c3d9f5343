package jalsazo.camvideo.live.internal.dialog;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import drawables.SvgaDrawable;

/**
 * On a successful parse, shows the animation in the given view and starts it; errors are ignored.
 */
public final class SvgaFrameCallback implements com.opensource.svgaplayer.aA_2.av {
    public final SVGAImageView imageView;

    public SvgaFrameCallback(SVGAImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void g(SVGAVideoEntity videoEntity) {

        SvgaDrawable drawable = new SvgaDrawable(videoEntity);


        SVGAImageView imageView = this.imageView;


        // The drawable must be set before eq() is called on the same view.
        imageView.setImageDrawable(drawable);

        imageView.eq();
    }

    @Override
    public final com.opensource.svgaplayer.aA_2.av.u T() {
        return null;
    }

    @Override
    public final void onError() {

    }
}
