/*
 * SVGA parse callback used by UserCardAdapter2 for each card's unlikeSvga view. When g receives
 * the parsed entity, it wraps it in an SVGADrawable, sets it on that view and calls eq(). onError
 * is empty, so a failed parse leaves the view as bindItem left it.
 */
package app.dordario;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import com.opensource.svgaplayer.SVGADrawable;

public final class UnlikeSvgaCallback extends com.opensource.svgaplayer.ViewSizeProvider {
    public final SVGAImageView imageView;

    public UnlikeSvgaCallback(SVGAImageView sVGAImageView) {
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
