/*
 * Abstract base for a binding that exposes a ConstraintLayout, an icon ImageView, a TextView, two
 * animation views and two nested bindings, and it declares two observable local fields to
 * ViewDataBinding. The constructor copies these parts into final fields. inflate builds an
 * instance from a fixed layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final ConstraintLayout rootLayout;

    public final ImageSimpleBindingBase2 includedBinding;

    public final ImageView iconView;

    public final SVGAImageView animationView;

    /**
     * The same view object as headerBinding.animation, read in the constructor rather than passed
     * in.
     */
    public final SVGAImageView secondAnimationView;

    public final SvgaBindingBase headerBinding;

    public final TextView titleView;

    /**
     * includedBinding and headerBinding must be non-null, because the constructor reads a field
     * from each.
     */
    public IncludeBaseBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, ImageSimpleBindingBase2 includedBinding, ImageView iconView, SVGAImageView animationView, SvgaBindingBase headerBinding, TextView titleView) {
        super(bindingComponent, root, 2);
        this.rootLayout = rootLayout;
        this.includedBinding = includedBinding;
        this.iconView = iconView;
        this.animationView = animationView;
        this.headerBinding = headerBinding;
        this.titleView = titleView;
        ImageView image = this.includedBinding.image;
        this.secondAnimationView = this.headerBinding.animation;
    }

    /**
     * Inflates with no parent and without attaching, using the default binding component.
     */
    public static IncludeBaseBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.n5k, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
