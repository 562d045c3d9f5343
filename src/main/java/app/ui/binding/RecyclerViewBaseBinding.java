package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base with no local fields, as the 0 passed to super shows, holding a list and its empty view.
 */
public abstract class RecyclerViewBaseBinding extends ViewDataBinding {
    public static final int NONE;
    public final RecyclerView recyclerView;
    public final View emptyView;

    static {
        NONE = 0;
    }

    public RecyclerViewBaseBinding(Object _bindingComponent, View _root,
                                   RecyclerView recyclerView, View emptyView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    /** Binds an inflated view of this binding's layout; the layout is read from the view's tag. */
    public static RecyclerViewBaseBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
