package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a layout that is one list and observes no fields.
 */
public abstract class RecyclerViewBinding3 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerViewBinding3(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
