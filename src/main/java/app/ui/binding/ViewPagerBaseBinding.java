/*
 * Holds the view references of a pager screen. Its refresh layout, pager container and pager live
 * inside an included refresh binding, and its title text lives inside an included title binding.
 * The constructor stores the passed views and copies those nested children into fields so
 * subclasses reach them directly. It reserves three observed local fields for subclasses.
 */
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
 * refreshLayoutBinding and titleBinding must not be null.
 */
public abstract class ViewPagerBaseBinding extends ViewDataBinding {
    public static final int NONE;
    public final ViewOnlyBindingBase2 viewOnlyBinding;
    public final ImageView imageView;
    public final RefreshLayoutBinding refreshLayoutBinding;
    public final TitleBindingBase3 titleBinding;
    public final TextView subtitleView;
    public final RelativeLayout relativeContainer;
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
                                RefreshLayoutBinding refreshBinding,
                                TitleBindingBase3 titleBinding,
                                TextView subtitleView,
                                RelativeLayout rootLayout) {
        super(_bindingComponent, _root, 3);
        this.viewOnlyBinding = viewBinding;
        this.imageView = imageView;
        this.refreshLayoutBinding = refreshBinding;
        this.titleBinding = titleBinding;
        this.subtitleView = subtitleView;
        this.relativeContainer = rootLayout;
        // refreshLayoutBinding.headerBinding must be non-null as well, since the container and
        // pager are read through it.
        this.refreshLayout = this.refreshLayoutBinding.refreshLayout;
        this.container = this.refreshLayoutBinding.headerBinding.container;
        this.pager = this.refreshLayoutBinding.headerBinding.pager;
        this.titleView = titleBinding.textView;
    }

}
