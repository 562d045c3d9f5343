/*
 * Binding created from a root view. The constructor maps a single bound view into mboundView0,
 * clears that view's tag, attaches itself to root under the dataBinding key, and finishes with
 * invalidateAll. No variables or observed fields exist, so the dirty mask is its only mutable
 * field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import jalsazo.camvideo.live.R;

public final class IncludeViewBinding extends LayoutBaseBinding {

    public final View mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x1L.
     */
    public long mDirtyFlags = -1L;

    public IncludeViewBinding(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        // A one-slot array; slot 0 becomes mboundView0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Invoked after mapping and tagging, so the scheduled rebind works on a fully built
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
