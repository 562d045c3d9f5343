package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

/**
 * Binding for a layout with one text view and no variables or observed fields.
 */
public final class ItemTextBindingImpl extends AbstractTextBinding5  {

    // Dirty flags for change tracking - all bits set initially
    public long mDirtyFlags = -1L;

    /**
     * Constructor for ItemTextBindingImpl
     */
    public ItemTextBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings scans the root for exactly one bound view; index 0 is the text view handed
        // to the base class.
        super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Clears the view's layout tag once it is mapped so it is not treated as a binding tag
        // again.
        label.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the view fields are set, replacing the initial all-ones flags with bit
        // 0 and scheduling the first rebind.
        invalidateAll();
    }

    /**
     * Mark all bindings as dirty to trigger update
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Check if there are pending changes
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write with.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Set variable value
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and reports it as set, though nothing is stored.
        return true;
    }

    /**
     * Handle field changes
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observed local fields exist, so every change notice is reported as not handled.
        return false;
    }

    /**
     * Execute all bindings
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }
}
