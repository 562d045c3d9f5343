/*
 * Binding built directly from a root view. The constructor maps the one bound view, clears its
 * tag, registers itself on root, and asks for a first rebind. With no variables or observed
 * fields, its one mutable field is the dirty mask.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import jalsazo.camvideo.live.R;

public final class IncludeRootBinding extends PlainBaseBinding {

    public final View mboundView0;

    /**
     * -1L has all 64 bits set, but the constructor overwrites it with 0x1L through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public IncludeRootBinding(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.mboundView0 = (View) bindings[0];
        // The view's tag is cleared once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stored under the dataBinding key, so this binding can later be looked up from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the views are mapped and the binding is registered, so the first rebind
        // request sees a complete binding.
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
