/*
 * Abstract binding base with zero observed fields that keeps an SVGAImageView from the SVGA player
 * library.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class SvgaBaseBinding2 extends ViewDataBinding {

    public final SVGAImageView svgaView;

    public SvgaBaseBinding2(Object obj, View view, SVGAImageView svgaView) {
        super(obj, view, 0);
        this.svgaView = svgaView;
    }
}
