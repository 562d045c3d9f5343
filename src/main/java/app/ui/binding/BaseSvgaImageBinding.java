/*
 * Abstract binding holding the SVGAImageView it is given; the 0 passed to the superclass means no
 * local fields are observed.
 */
package app.ui.binding;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class BaseSvgaImageBinding extends androidx.databinding.ViewDataBinding {

    public final SVGAImageView svgaImageView;

    public BaseSvgaImageBinding(Object _bindingComponent, View _root,
        SVGAImageView svgaImageView
    ) {
        super(_bindingComponent, _root, 0);
        this.svgaImageView = svgaImageView;
    }

}
