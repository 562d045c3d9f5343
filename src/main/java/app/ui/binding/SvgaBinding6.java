/*
 * Abstract data-binding base holding one SVGAImageView from the SVGAPlayer library, passed in by a
 * subclass; it registers no observable fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class SvgaBinding6 extends ViewDataBinding {
    public final SVGAImageView svgaImageView;

    public SvgaBinding6(Object obj, View view, SVGAImageView sVGAImageView2) {
        super(obj, view, 0);
        this.svgaImageView = sVGAImageView2;
    }
}
