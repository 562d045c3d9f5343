/*
 * Binding over TextFooterBindingBase3 that declares no variables and observes no fields. Its dirty
 * mask is 0x1 after invalidateAll, which also requests a rebind, and 0 after executeBindings;
 * hasPendingBindings reports which of the two holds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextDialogItemBinding extends TextFooterBindingBase3 {
    public long dirtyFlags;

    public TextDialogItemBinding(Object bindingComponent, View root,
                                 TextView titleView) {
        super(bindingComponent, root, titleView);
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
        // Returns false for every field change, so notifications never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
