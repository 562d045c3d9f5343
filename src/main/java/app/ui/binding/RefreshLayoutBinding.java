package app.ui.binding;

import android.view.View;

import androidx.databinding.iN_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Swipe-refresh layout wrapping an included header binding. It observes one object.
 */
public abstract class RefreshLayoutBinding extends iN_2  {

    public final PagerBindingBase2 headerBinding;

    public final SwipeRefreshLayout refreshLayout;

    public RefreshLayoutBinding(final Object bindingComponent, final View root, final SwipeRefreshLayout refreshLayout, final PagerBindingBase2 headerBinding) {
        super(root, 1, bindingComponent);
        this.refreshLayout = refreshLayout;
        this.headerBinding = headerBinding;
    }

}
