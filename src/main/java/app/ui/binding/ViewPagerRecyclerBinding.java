/*
 * Abstract base binding holding a ViewPager2Recyclerview and a SwipeRefreshLayout, with a bind
 * helper for layout l58.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jalsazo.camvideo.live.lib_commons.widget.ViewPager2Recyclerview;

public abstract class ViewPagerRecyclerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ViewPager2Recyclerview recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Declares zero observed local fields, so nothing is ever registered for change callbacks.
     */
    public ViewPagerRecyclerBinding(Object obj, View root, ViewPager2Recyclerview viewPager2Recyclerview, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, root, 0);
        this.recyclerView = viewPager2Recyclerview;
        this.refreshLayout = swipeRefreshLayout;
    }

    /**
     * Gets the binding for a view inflated from l58 using the default component, and casts the
     * result to this type.
     */
    public static ViewPagerRecyclerBinding bind(View view) {
        return (ViewPagerRecyclerBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, jalsazo.camvideo.live.R.layout.l58);
    }
}
