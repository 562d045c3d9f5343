/*
 * Abstract binding that keeps the root RelativeLayout of an SVGA player layout as svgRoot, passing
 * 0 so no local fields are observed.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class SvgHolderBinding extends ViewDataBinding {
    public SvgHolderBinding(Object bindingComponent, View root, RelativeLayout svgRoot, ImageView photoView, SVGAImageView svgView) {
        super(bindingComponent, root, 0);
        this.svgRoot = svgRoot;
    }

    public final RelativeLayout svgRoot;

}
