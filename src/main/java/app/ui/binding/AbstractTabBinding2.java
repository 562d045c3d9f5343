package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public abstract class AbstractTabBinding2 extends androidx.databinding.iN_2 {

    public final TabLayout tabLayout;

    public AbstractTabBinding2(Object componentHost, View rootView, TabLayout tabLayout
) {
        super(rootView, 0, componentHost);
        this.tabLayout = tabLayout;
    }

    public abstract void setUser(UserInfoActivity user);

}
