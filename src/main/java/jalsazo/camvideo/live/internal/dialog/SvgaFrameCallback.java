/*
 * Parse callback that shows a parsed SVGA animation in one SVGAImageView: g wraps the entity in an
 * SVGADrawable, sets it on the view and calls eq on the view, while T returns null and onError
 * does nothing.
 */
package jalsazo.camvideo.live.internal.dialog;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import com.opensource.svgaplayer.SVGADrawable;

public final class SvgaFrameCallback implements com.opensource.svgaplayer.SVGAParser.ParseCompletion {
    public final SVGAImageView imageView;

    public SvgaFrameCallback(SVGAImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void g(SVGAVideoEntity videoEntity) {

        SVGADrawable drawable = new SVGADrawable(videoEntity);


        SVGAImageView imageView = this.imageView;


        imageView.setImageDrawable(drawable);

        imageView.eq();
    }

    @Override
    public final com.opensource.svgaplayer.SVGAParser.PlayCallback T() {
        return null;
    }

    @Override
    public final void onError() {

    }
}
