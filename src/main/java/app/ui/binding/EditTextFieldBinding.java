/*
 * Binding over EditTextBaseBinding2 with no variables and no observed fields. A single dirty mask
 * carries the state: invalidateAll raises it to 0x1 and schedules a rebind, hasPendingBindings
 * tests it, and executeBindings resets it to 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

public final class EditTextFieldBinding extends EditTextBaseBinding2 {
    /**
     * 0 while clean and 0x1 from invalidateAll until executeBindings. The three methods that touch
     * it each do so inside synchronized(this), so a write in one is seen by the others.
     */
    public long dirtyFlags;

    public EditTextFieldBinding(Object bindingComponent, View root,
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
