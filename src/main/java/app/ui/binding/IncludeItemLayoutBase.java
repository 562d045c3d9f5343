/*
 * Abstract data-binding base for an item row: a root ConstraintLayout plus six included bindings,
 * three of them exposing an ImageView, one a subtitle TextView, one a title TextView and one an
 * IconGroupView. All are stored as final fields for subclasses and callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.internal.widget.IconGroupView;

public abstract class IncludeItemLayoutBase extends ViewDataBinding {

    public final IconBinding4 centerIconBinding;
    public final ThumbImageBinding leftIconBinding;
    public final ImageOnlyBinding12 rightIconBinding;
    public final TitleTextBinding11 footerBinding;
    public final IconGroupBinding iconGroupBinding;
    public final ConstraintLayout rootLayout;
    public final SubtitleTextBinding2 titleBinding;

    public IncludeItemLayoutBase(Object bindingComponent, View root, IconGroupBinding iconGroupBinding, ConstraintLayout rootLayout, ThumbImageBinding leftIconBinding, ImageOnlyBinding12 rightIconBinding, IconBinding4 centerIconBinding, SubtitleTextBinding2 titleBinding, TitleTextBinding11 footerBinding) {
        // Six local observable slots are reserved with ViewDataBinding for registrations made by
        // subclasses.
        super(bindingComponent, root, 6);
        this.iconGroupBinding = iconGroupBinding;
        this.rootLayout = rootLayout;
        this.leftIconBinding = leftIconBinding;
        this.rightIconBinding = rightIconBinding;
        this.centerIconBinding = centerIconBinding;
        this.titleBinding = titleBinding;
        this.footerBinding = footerBinding;
        // Dereferencing each included binding here means a null include fails construction with a
        // NullPointerException.
        IconGroupView iconGroupView = iconGroupBinding.iconGroup;
        ImageView leftIcon = leftIconBinding.iconView;
        ImageView rightIcon = rightIconBinding.iconView;
        ImageView centerIcon = centerIconBinding.iconView;
        TextView subtitleView = titleBinding.subtitleView;
        TextView footerTitleView = footerBinding.textView;
    }
}
