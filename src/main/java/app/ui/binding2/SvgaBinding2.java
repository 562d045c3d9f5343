/*
 * Abstract binding base keeping one SVGAImageView as svgaView and passing zero observable local
 * fields to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SvgaBinding2 extends ViewDataBinding {
public final SVGAImageView svgaView;

public SvgaBinding2(final Object _bindingComponent, final View _root, final SVGAImageView svgaView) {
        super(_bindingComponent, _root, 0);
        this.svgaView = svgaView;
    }

}
