/*
 * Abstract binding holding one ViewPager2, with an abstract user setter for concrete subclasses.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public abstract class AbstractViewPagerBinding2 extends androidx.databinding.ViewDataBinding {

    public final ViewPager2 viewPager;

    public AbstractViewPagerBinding2(Object componentHost, View rootView, ViewPager2 viewPager
) {
        // Zero observable local fields are declared to the base class.
        super(componentHost, rootView, 0);
        this.viewPager = viewPager;
    }

    public abstract void setUser(UserInfoActivity user);

}
