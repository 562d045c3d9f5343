/*
 * Abstract binding for a ConstraintLayout that holds a TabLayout and an included pager
 * sub-binding. Its static bind attaches this binding type to a view that is already inflated.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class AbstractTabPagerBinding extends ViewDataBinding {
    public AbstractTabPagerBinding(Object component, View root, ConstraintLayout contentLayout,
                                   TabLayout tabLayout, ViewPagerBinding5 contentTabs) {
        super(component, root, 1);
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.contentTabs = contentTabs;
        // contentTabs must be non-null, because its ViewPager2 is read here and kept in pager as a
        // direct shortcut.
        this.pager = contentTabs.viewPager;
    }

    public final ConstraintLayout contentLayout;
    public final TabLayout tabLayout;
    public final ViewPagerBinding5 contentTabs;
    public final ViewPager2 pager;

    public static final int defaultId = 0x0;

    public static AbstractTabPagerBinding bind(View view) {
        // Binds through the app-wide default component. The cast throws ClassCastException if the
        // binding created for the view is not an AbstractTabPagerBinding.
        return (AbstractTabPagerBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, jalsazo.camvideo.live.R.layout.l5m);
    }
}
