/*
 * Abstract binding base that keeps one final SVGAImageView reference and passes zero observed
 * local fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SvgaHolderBinding extends ViewDataBinding {

    public final SVGAImageView svgaView;

    public SvgaHolderBinding(Object bindingComponent, View root, SVGAImageView svgaView) {
        super(bindingComponent, root, 0);
        this.svgaView = svgaView;
    }
}
