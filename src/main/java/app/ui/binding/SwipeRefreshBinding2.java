/*
 * Abstract binding that exposes a placeholder View and a SwipeRefreshLayout. It declares no
 * observable local fields to the superclass and has no variable setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshBinding2 extends ViewDataBinding {
    public final View placeholder;
    public final SwipeRefreshLayout swipeRefresh;

    public SwipeRefreshBinding2(Object bindingComponent, View view, View view2, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, view, 0);
        this.placeholder = view2;
        this.swipeRefresh = swipeRefreshLayout;
    }
}
