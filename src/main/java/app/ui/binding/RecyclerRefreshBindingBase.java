/*
 * Abstract base that keeps the root ConstraintLayout, the SwipeRefreshLayout and the recycler view
 * given to its constructor as final references for subclasses and callers.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jalsazo.camvideo.live.lib_commons.widget.ViewPager2Recyclerview;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerRefreshBindingBase extends ViewDataBinding {

    public static final int ZERO;

    public final ViewPager2Recyclerview recyclerView;
    public final ConstraintLayout rootLayout;
    public final SwipeRefreshLayout swipeRefresh;

    static {
        ZERO = 0;
    }

    public RecyclerRefreshBindingBase(View _root, ConstraintLayout rootLayout, SwipeRefreshLayout swipeRefresh,
            Object _bindingComponent, ViewPager2Recyclerview recyclerView) {
        // Passes zero local fields, so there are no observable slots for onFieldChange to report.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.swipeRefresh = swipeRefresh;
    }
}
