/*
 * Abstract base binding for a random-match screen. It holds the root ConstraintLayout, the refresh
 * layout, the recycler view, a RandomMatchView and an included binding whose ViewFlipper is
 * exposed as flipper.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jalsazo.camvideo.live.internal.widget.RandomMatchView;
import jalsazo.camvideo.live.lib_commons.widget.ViewPager2Recyclerview;

public abstract class RandomMatchBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AbstractFlipperBinding contentBinding;
    public final ViewFlipper flipper;
    public final RandomMatchView matchView;
    public final ViewPager2Recyclerview recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final ConstraintLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Declares one observed local field to ViewDataBinding. flipper is copied from contentBinding,
     * so the included binding must be present when this runs.
     */
    public RandomMatchBinding(final Object obj, final View root, final ConstraintLayout rootLayout, final ViewPager2Recyclerview recyclerView, final SwipeRefreshLayout refreshLayout, final AbstractFlipperBinding contentBinding, final RandomMatchView matchView) {
        super(obj, root, 1);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.contentBinding = contentBinding;
        this.matchView = matchView;
        this.flipper = contentBinding.flipper;
    }
}
