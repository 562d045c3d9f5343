/*
 * Concrete text label binding that binds no data: invalidateAll sets a one-bit dirty flag and
 * requests a rebind, and executeBindings resets it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class LabelBinding8 extends AbstractTextLabelBinding2 {
    public long dirtyFlags;

    public LabelBinding8(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Synchronizing on this matches the lock taken by every writer of dirtyFlags in this
        // class.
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
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, though nothing is kept.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
