package app.ui.binding;

import android.view.View;

import androidx.databinding.iN_2;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Base that holds one SVGAImageView. It passes 0 as the int argument to iN_2.
 */
public abstract class SvgaViewBaseBinding extends iN_2
{
    public final SVGAImageView svgaView;
    
    public SvgaViewBaseBinding(final Object o, final View view, final SVGAImageView svgaView) {
        super(view, 0, o);
        this.svgaView = svgaView;
    }
}
