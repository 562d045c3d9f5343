/*
 * Binding for a layout reduced to one view: the constructor maps it into contentView, clears its
 * tag, attaches this binding to the root and invalidates. No data is bound, so the remaining
 * methods only set, read and clear the dirty flag, while setVariable and onFieldChange return
 * fixed results.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

/**
 * Binding for a layout made of a single view.
 */
public final class ViewRowBinding2 extends ViewOnlyBindingBase {
    /**
     * Holds -1 only briefly; invalidateAll sets 1 before the constructor ends.
     */
    public long dirtyFlags = -1;

    public final View contentView;

    public ViewRowBinding2(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        final Object[] bindings =
                ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        this.contentView = (View) bindings[0];
        this.contentView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
        }
        // Schedules the pass that runs executeBindings and resets the flag.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
