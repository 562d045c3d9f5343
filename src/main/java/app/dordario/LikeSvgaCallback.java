/*
 * SVGA parse callback: when g receives the parsed entity, it wraps it in an SVGADrawable, sets it
 * on the captured SVGAImageView and calls eq(). onError does nothing, so a failed parse leaves the
 * view's current drawable in place.
 */
package app.dordario;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import com.opensource.svgaplayer.SVGADrawable;

public final class LikeSvgaCallback extends com.opensource.svgaplayer.ViewSizeProvider {
    public final SVGAImageView imageView;

    public LikeSvgaCallback(SVGAImageView sVGAImageView) {
        super(sVGAImageView);
        this.imageView = sVGAImageView;
    }

    @Override
    public final void g(SVGAVideoEntity sVGAVideoEntity) {
        SVGADrawable svgaDrawable = new SVGADrawable(sVGAVideoEntity);
        SVGAImageView sVGAImageView = this.imageView;
        sVGAImageView.setImageDrawable(svgaDrawable);
        sVGAImageView.eq();
    }

    @Override
    public final void onError() {
    }
}
