package app.dordario;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import svga.SvgaDrawable;

/**
 * Shows and plays the parsed like animation; parse errors are ignored.
 */
public final class LikeSvgaCallback extends com.opensource.svgaplayer.u {
    public final SVGAImageView imageView;

    public LikeSvgaCallback(SVGAImageView sVGAImageView) {
        super(sVGAImageView);
        this.imageView = sVGAImageView;
    }

    @Override
    public final void g(SVGAVideoEntity sVGAVideoEntity) {
        SvgaDrawable svgaDrawable = new SvgaDrawable(sVGAVideoEntity);
        SVGAImageView sVGAImageView = this.imageView;
        sVGAImageView.setImageDrawable(svgaDrawable);
        sVGAImageView.eq();
    }

    @Override
    public final void onError() {
    }
}
