/*
 * Abstract binding base for a tabbed pager layout. It holds a ViewPager2, a Lottie loading view
 * and two nested bindings, and it derives shortcut views from those nested bindings. Two
 * observable slots are reserved for concrete bindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding  {

    public final LottieAnimationView loadingView;

    public final ViewPager2 pager;

    public final BaseTabBinding headerBinding;

    public final BaseRelativeBinding emptyBinding;

    public final View tabRoot;

    public final TabLayout tabLayout;

    public final View emptyView;

    /**
     * Always 0; assigned once in the static block.
     */
    public static final int sDefaultValue;

    static {
        sDefaultValue = 0;
    }

    public TabPagerBinding(final Object bindingComponent, final View root, final BaseTabBinding headerBinding, final BaseRelativeBinding emptyBinding, final LottieAnimationView loadingView, final ViewPager2 pager) {
        super(bindingComponent, root, 2);
        this.headerBinding = headerBinding;
        this.emptyBinding = emptyBinding;
        this.loadingView = loadingView;
        this.pager = pager;
        // Reads headerBinding and emptyBinding right away, so neither may be null; tabRoot is the
        // root of the header's nested content binding.
        this.tabRoot = headerBinding.content.root;
        this.tabLayout = headerBinding.tabs;
        this.emptyView = emptyBinding.root;
    }
}
