package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import jalsazo.camvideo.live.lib_commons.widget.ViewPager2Container;

/**
 * Base for a pager screen. Several fields are read from inside the included bindings, so
 * refreshBinding and titleBinding must not be null.
 */
public abstract class ViewPagerBaseBinding extends ViewDataBinding {
    public static final int NONE;
    public final ViewOnlyBindingBase2 viewBinding;
    public final ImageView imageView;
    public final RefreshBinding refreshBinding;
    public final TitleBindingBase3 titleBinding;
    public final TextView subtitleView;
    public final RelativeLayout rootLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final ViewPager2Container container;
    public final ViewPager2 pager;
    public final TextView titleView;

    static {
        NONE = 0;
    }

    public ViewPagerBaseBinding(Object _bindingComponent, View _root,
                                ViewOnlyBindingBase2 viewBinding,
                                ImageView imageView,
                                RefreshBinding refreshBinding,
                                TitleBindingBase3 titleBinding,
                                TextView subtitleView,
                                RelativeLayout rootLayout) {
        // Three observable local field slots are reserved for subclasses.
        super(_bindingComponent, _root, 3);
        this.viewBinding = viewBinding;
        this.imageView = imageView;
        this.refreshBinding = refreshBinding;
        this.titleBinding = titleBinding;
        this.subtitleView = subtitleView;
        this.rootLayout = rootLayout;
        this.refreshLayout = this.refreshBinding.refreshLayout;
        this.container = this.refreshBinding.headerBinding.container;
        this.pager = this.refreshBinding.headerBinding.pager;
        this.titleView = titleBinding.textView;
    }

}
