package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.iN_2;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Takes three views but keeps only the root layout; the photo and animation views are not stored.
 */
public abstract class SvgHolderBinding extends iN_2 {
    public SvgHolderBinding(Object bindingComponent, View root, RelativeLayout svgRoot, ImageView photoView, SVGAImageView svgView) {
        super(root, 0, bindingComponent);
        this.svgRoot = svgRoot;
    }

    public final RelativeLayout svgRoot;

}
