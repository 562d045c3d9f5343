/*
 * Binding constructed from a root view whose single bound view is a TextView. The constructor maps
 * it, clears its tag, registers the binding on root under the dataBinding key, and requests a
 * first rebind. With no variables or observed fields, its one field is the dirty mask.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import jalsazo.camvideo.live.R;

public final class TextTagBinding extends TagBaseBinding {
    /**
     * Starts as -1L, with all bits set, but the constructor's invalidateAll call overwrites it
     * with 0x1L.
     */
    public long dirtyFlags = -1L;

    public TextTagBinding(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        // A one-slot array; slot 0 is the TextView whose tag is cleared on the next line.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        ((TextView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Last in the constructor, after mapping and registration, so the rebind is requested on a
        // complete binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
            dirtyFlags = 0L;
        }
    }
}
