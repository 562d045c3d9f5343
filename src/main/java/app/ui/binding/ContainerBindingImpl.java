/*
 * Binds a layout whose only mapped view sits in slot 0. The public constructor asks mapBindings
 * for that slot, and the private one stores the view, clears its tag, registers this binding on
 * the root and marks it dirty. From then on the dirty flag is the only state, and executeBindings
 * just clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class ContainerBindingImpl extends ContainerBinding  {

    /**
     * Starts with all bits set, so hasPendingBindings is true from construction until the first
     * executeBindings. The constructor's invalidateAll narrows the value to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public final View contentView;

    /**
     * Constructor for ContainerBindingImpl
     */
    public ContainerBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Asks for one slot with no include table and no id map, so bindings[0] is the only entry
        // the private constructor reads.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ContainerBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Passes zero observed fields, which is why onFieldChange never has a slot to handle.
        super(root, 0, bindingComponent);
        contentView = (View) bindings[0];
        // Removes the tag from the view once mapBindings has located it.
        contentView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so data binding lookups on that
        // view find it.
        root.setTag(R.id.dataBinding, this);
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
            return mDirtyFlags != 0;
        }
    }

    /**
     * Set variable value
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Handle field changes
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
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
