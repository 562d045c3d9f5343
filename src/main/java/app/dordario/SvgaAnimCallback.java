/*
 * Callback for an SVGA parse that shows the result on the binding's unlikeSvga view. g wraps the
 * entity in an SVGADrawable, sets loops to 1, installs the drawable and then calls eq() on the
 * view.
 */
package app.dordario;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import com.opensource.svgaplayer.SVGADrawable;
import app.ui.binding.ProfileHeaderBaseBinding;

public final class SvgaAnimCallback extends com.opensource.svgaplayer.ViewSizeProvider {
    public final ProfileHeaderBaseBinding holder;

    public SvgaAnimCallback(ProfileHeaderBaseBinding profileHeaderBaseBinding, SVGAImageView imageView) {
        super(imageView);
        this.holder = profileHeaderBaseBinding;
    }

    @Override
    public final void g(SVGAVideoEntity sVGAVideoEntity) {
        SVGADrawable drawable = new SVGADrawable(sVGAVideoEntity);
        ProfileHeaderBaseBinding profileHeaderBaseBinding = this.holder;
        profileHeaderBaseBinding.unlikeSvga.setLoops(1);
        profileHeaderBaseBinding.unlikeSvga.setImageDrawable(drawable);
        profileHeaderBaseBinding.unlikeSvga.eq();
    }

    /**
     * A failed parse is ignored and the view is left as it was.
     */
    @Override
    public final void onError() {
    }
}
