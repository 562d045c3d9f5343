package app.ui.binding2;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

import androidx.databinding.iN_2;

/**
 * Base binding that exposes one SVGA image view and tracks no observable fields.
 */
public abstract class SvgaBinding2 extends iN_2 {
public final SVGAImageView svgaView;

public SvgaBinding2(final Object _bindingComponent, final View _root, final SVGAImageView svgaView) {
        super(_root, 0, _bindingComponent);
        this.svgaView = svgaView;
    }

}
