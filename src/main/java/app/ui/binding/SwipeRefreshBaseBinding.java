package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base of the swipe-refresh binding: the refresh layout at the root and the included pager header,
 * which it observes as its one local field.
 */
public abstract class SwipeRefreshBaseBinding extends ViewDataBinding {
    public final SwipeRefreshLayout rootLayout;
    public final PagerBindingBase2 headerBinding;

    public SwipeRefreshBaseBinding(Object bindingComponent, View root, SwipeRefreshLayout rootLayout,
                                   PagerBindingBase2 headerBinding) {
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
    }
}
