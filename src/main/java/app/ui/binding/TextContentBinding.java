/*
 * Binding without variables or observable fields whose only state is a dirty mask. invalidateAll
 * sets 0x1 and requests a rebind, hasPendingBindings tests for non-zero, and executeBindings
 * resets the mask to 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextContentBinding extends TextBaseBinding4 {
    public long dirtyFlags;

    public TextContentBinding(Object bindingComponent, View root,
                              TextView textView) {
        super(bindingComponent, root, textView);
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
            // Clearing the mask is the whole rebind; there are no variables whose values would be
            // written to textView.
            dirtyFlags = 0L;
        }
    }
}
