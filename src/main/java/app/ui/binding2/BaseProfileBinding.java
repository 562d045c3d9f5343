/*
 * Exposes the views of a layout as final fields, including views that live inside the included
 * headerBinding, levelBinding and statsBinding, so callers reach nested views in one step. The
 * constructor stores the passed bindings and views first and then copies nested views out of them.
 * bind attaches an existing view tree to this type.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseProfileBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView avatarView;
    public final BaseImageBinding3 levelBinding;
    public final ImageView frameView;
    public final TextView nameView;
    public final TextView idView;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView scoreView;
    public final TextView rankView;
    public final TextView coinsView;
    public final TextView fansView;
    public final TextView followView;
    public final TextView descView;
    public final EvbeRoProfilerBinding headerBinding;
    public final BaseFrameBinding avatarBinding;
    public final BaseViewStubBinding badgeBinding;
    public final BaseTextViewBinding2 statsBinding;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseProfileBinding(Object _bindingComponent, View _root
            , EvbeRoProfilerBinding headerBinding, BaseFrameBinding avatarBinding
            , BaseViewStubBinding badgeBinding, ImageView avatarView
            , BaseImageBinding3 levelBinding, ImageView frameView
            , TextView nameView, BaseTextViewBinding2 statsBinding
            , TextView idView) {
        // The 5 tells the base class how many observable local field slots to reserve.
        super( _bindingComponent, _root, 5 );
        this.headerBinding = headerBinding;
        this.avatarBinding = avatarBinding;
        this.badgeBinding = badgeBinding;
        this.avatarView = avatarView;
        this.levelBinding = levelBinding;
        this.frameView = frameView;
        this.nameView = nameView;
        this.statsBinding = statsBinding;
        this.idView = idView;
        // From here on each assignment dereferences headerBinding through the field set just
        // above, and later levelBinding and statsBinding. All three must be non-null, or
        // construction throws NullPointerException.
        this.rootLayout = this.headerBinding.rootLayout;
        this.titleView = this.headerBinding.textBinding.textView;
        this.subtitleView = this.headerBinding.subtitleBinding.subtitleView;
        this.scoreView = this.headerBinding.titleBinding.titleView;
        this.rankView = this.headerBinding.timeView;
        this.coinsView = this.headerBinding.countView;
        this.fansView = this.headerBinding.labelBinding.labelView;
        TextView profilerView = this.headerBinding.profilerBinding.textView;
        this.followView = this.headerBinding.durationView;
        TextView captionView = this.headerBinding.captionBinding.nameView;
        ImageView levelIcon = this.levelBinding.iconView;
        this.descView = statsBinding.captionView;
    }

    /**
     * Binds an already inflated view of layout l27 using the default binding component. The result
     * is cast, so a view whose generated binding is not a BaseProfileBinding fails with
     * ClassCastException.
     */
    public static BaseProfileBinding bind(android.view.View view) {
        return (BaseProfileBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, jalsazo.camvideo.live.R.layout.l27);
    }
}
