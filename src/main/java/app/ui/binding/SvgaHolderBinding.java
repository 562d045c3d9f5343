package app.ui.binding;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

import androidx.databinding.iN_2;

/**
 * Abstract holder for one SVGAImageView and no observed fields.
 */
public abstract class SvgaHolderBinding extends iN_2 {

    public final SVGAImageView svgaView;

    public SvgaHolderBinding(Object bindingComponent, View root, SVGAImageView svgaView) {
        // Zero local fields are passed to the superclass.
        super(root, 0, bindingComponent);
        this.svgaView = svgaView;
    }
}
