/*
 * Abstract binding that stores one SVGAImageView from the SVGA player library beside the root and
 * observes no local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class SvgaBaseBinding extends ViewDataBinding
{
    public final SVGAImageView svgaView;
    
    public SvgaBaseBinding(final Object o, final View view, final SVGAImageView svgaView) {
        super(o, view, 0);
        this.svgaView = svgaView;
    }
}
