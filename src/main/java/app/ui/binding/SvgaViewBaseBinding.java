/*
 * Abstract binding holding one SVGAImageView next to the root, with a zero local-field count
 * passed to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class SvgaViewBaseBinding extends ViewDataBinding
{
    public final SVGAImageView svgaView;
    
    public SvgaViewBaseBinding(final Object o, final View view, final SVGAImageView svgaView) {
        super(o, view, 0);
        this.svgaView = svgaView;
    }
}
