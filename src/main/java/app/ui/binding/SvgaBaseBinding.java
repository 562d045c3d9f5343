package app.ui.binding;

import android.view.View;

import androidx.databinding.iN_2;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Base holding one SVGAImageView. It passes 0 as the int argument to the iN_2 constructor.
 */
public abstract class SvgaBaseBinding extends iN_2
{
    public final SVGAImageView svgaView;
    
    public SvgaBaseBinding(final Object o, final View view, final SVGAImageView svgaView) {
        super(view, 0, o);
        this.svgaView = svgaView;
    }
}
