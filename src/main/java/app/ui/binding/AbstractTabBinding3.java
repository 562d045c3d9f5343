/*
 * Abstract binding for a screen with an icon, a TabLayout and an included pager binding, whose
 * ViewPager2 is also exposed directly; a static helper inflates the matching layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTabBinding3 extends ViewDataBinding {
    public static final int NO_TAB = 0;
    public final ImageView icon;
    public final AbstractViewPagerBinding tabHeader;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public AbstractTabBinding3(Object bindingComponent, View root, ImageView icon2, TabLayout tabLayout2, AbstractViewPagerBinding tabHeader2) {
        super(bindingComponent, root, 1);
        this.icon = icon2;
        this.tabLayout = tabLayout2;
        this.tabHeader = tabHeader2;
        // Read from the included binding, so tabHeader2 must not be null or construction throws.
        this.viewPager = tabHeader2.viewPager;
    }

    public static AbstractTabBinding3 inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default binding component.
        return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.activity_follow, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
