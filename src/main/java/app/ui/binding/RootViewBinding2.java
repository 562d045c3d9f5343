/*
 * Binding constructed from a root view. It maps the one bound view into mboundView0, clears that
 * view's tag, registers itself on root under the dataBinding key, then calls invalidateAll.
 * Lacking variables and observed fields, its one mutable field is the dirty mask.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import jalsazo.camvideo.live.R;

public final class RootViewBinding2 extends CardStackBindingBase {

    public final View mboundView0;

    /**
     * -1L sets all bits, but the constructor later reduces it to 0x1L via invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public RootViewBinding2(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // The key lets the binding be retrieved from root later.
        root.setTag(R.id.dataBinding, this);
        // Called after the mapping and the tag, so the first rebind request happens on a complete
        // binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
