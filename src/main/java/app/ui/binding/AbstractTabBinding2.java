/*
 * Abstract binding exposing one TabLayout and an abstract user setter for concrete subclasses.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public abstract class AbstractTabBinding2 extends androidx.databinding.ViewDataBinding {

    public final TabLayout tabLayout;

    public AbstractTabBinding2(Object componentHost, View rootView, TabLayout tabLayout
) {
        // No observable local fields are registered, as the count is zero.
        super(componentHost, rootView, 0);
        this.tabLayout = tabLayout;
    }

    public abstract void setUser(UserInfoActivity user);

}
