/*
 * Abstract binding base that pairs a SwipeRefreshLayout with a nested header binding, both fixed
 * at construction, and reserves one observable slot for concrete bindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshLayoutBinding extends ViewDataBinding  {

    public final PagerBindingBase2 headerBinding;

    public final SwipeRefreshLayout refreshLayout;

    public RefreshLayoutBinding(final Object bindingComponent, final View root, final SwipeRefreshLayout refreshLayout, final PagerBindingBase2 headerBinding) {
        super(bindingComponent, root, 1);
        this.refreshLayout = refreshLayout;
        this.headerBinding = headerBinding;
    }

}
