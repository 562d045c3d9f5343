/*
 * Abstract base binding for a TabLayout with a ViewPager2 and two included image layouts, whose
 * image views are exposed as leftIcon and rightIcon.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageBadgeBinding2 footerBinding;
    public final ImageView leftIcon;
    public final ImageOnlyBinding11 pageBinding;
    public final ImageView rightIcon;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Declares two observed local fields. Both included bindings must be non-null, because their
     * imageView fields are read here.
     */
    public TabPagerBinding2(final Object obj, final View root, final TabLayout tabLayout, final ViewPager2 viewPager, final ImageOnlyBinding11 pageBinding, final ImageBadgeBinding2 footerBinding) {
        super(obj, root, 2);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.pageBinding = pageBinding;
        this.footerBinding = footerBinding;
        this.leftIcon = pageBinding.imageView;
        this.rightIcon = footerBinding.imageView;
    }

    /**
     * Binds a view already inflated from layout l5c using the default binding component.
     */
    public static TabPagerBinding2 bind(View view) {
        return (TabPagerBinding2) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, jalsazo.camvideo.live.R.layout.l5c);
    }
}
