/*
 * Holds the ViewPager2 of a pager layout and requires subclasses to accept the user model through
 * setViewModel; the base tracks no observable local fields.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBindingBase extends androidx.databinding.ViewDataBinding {

    public final ViewPager2 pagerView;

    public PagerBindingBase(Object bindingComponent, View root, ViewPager2 pagerView) {
        super(bindingComponent, root, 0);
        this.pagerView = pagerView;
    }
    public abstract void setViewModel(UserInfoActivity viewModel);
}
