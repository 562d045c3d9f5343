/*
 * Binding built from a root view whose one bound view is a TextView. The constructor maps it,
 * clears its tag, stores the binding on root under the dataBinding key, then calls invalidateAll.
 * Without variables or observed fields, the dirty mask is its only field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import jalsazo.camvideo.live.R;

public final class TextTagFrameBinding extends ViewFrameBaseBinding {

    /**
     * -1L sets every bit, but invalidateAll at the end of the constructor overwrites it with 0x1L.
     */
    public long mDirtyFlags = -1L;

    public TextTagFrameBinding(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        // A one-element array; element 0 is cast to TextView on the next line.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        ((TextView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called after the view is mapped and the binding is registered, so the first rebind
        // request sees a fully set-up binding.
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
