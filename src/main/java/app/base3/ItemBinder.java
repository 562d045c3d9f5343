/*
 * Adapter base for lists with a single layout: every view type gets getLayoutRes, and binding is
 * handed to the typed bind method.
 */
package app.base3;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public abstract class ItemBinder<T> extends BindingListAdapter<T> {
    public abstract void bind(T t, ViewDataBinding viewDataBinding);

    public abstract int getLayoutRes();

    public ItemBinder(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    public final int getLayoutId(int i) {
        return getLayoutRes();
    }

    @Override
    public final void bindVariables(int i, ViewDataBinding viewDataBinding, Object item) {
        // Unchecked cast; items must be of type T.
        bind((T) item, viewDataBinding);
    }
}
