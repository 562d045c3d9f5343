/*
 * Abstract binding base for a swipe-to-refresh page that holds a ViewPager2Recyclerview and a
 * SwipeRefreshLayout. It registers zero local observable fields with ViewDataBinding, so
 * subclasses have nothing to observe and only keep the two views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jalsazo.camvideo.live.lib_commons.widget.ViewPager2Recyclerview;

public abstract class SwipeListBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2Recyclerview recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public SwipeListBinding(@NonNull View boundView, @NonNull SwipeRefreshLayout refreshLayout, Object bindingComponent, @NonNull ViewPager2Recyclerview forView) {
        super(bindingComponent, boundView, 0);
        this.recyclerView = forView;
        this.refreshLayout = refreshLayout;
    }

    final public static int BINDING_INDEX = 0;

}
