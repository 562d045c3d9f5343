package app.ui.binding;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Base holding one SVGAImageView. It passes 0 as the count to the superclass.
 */
public abstract class BaseSvgaImageBinding extends androidx.databinding.iN_2 {

    public final SVGAImageView svgaImageView;

    public BaseSvgaImageBinding(Object _bindingComponent, View _root,
        SVGAImageView svgaImageView
    ) {
        super(_root, 0, _bindingComponent);
        this.svgaImageView = svgaImageView;
    }

}
