/*
 * Binding without variables or observed fields whose whole state is a dirty mask. invalidateAll
 * sets 0x1 and requests a rebind, executeBindings clears it, and hasPendingBindings is true in
 * between.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

public final class EditTextBinding2 extends EditTextBindingBase2 {
    public long dirtyFlags;

    public EditTextBinding2(Object bindingComponent, View root,
                            EditText editText) {
        super(bindingComponent, root, editText);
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
        // Returns true for any variableId and stores nothing, so setting a variable does not mark
        // this binding dirty.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so field notifications never request a rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
