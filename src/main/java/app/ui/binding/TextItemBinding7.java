/*
 * Binding without variables or observed fields, driven by one dirty mask: invalidateAll sets 0x1
 * and schedules a rebind, executeBindings resets it to 0, and hasPendingBindings checks whether
 * the reset is still pending.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextItemBinding7 extends TextStackBindingBase {
    public long dirtyFlags;

    public TextItemBinding7(Object bindingComponent, View root,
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
            // Tested under the same lock that the writers use, so a value set by invalidateAll is
            // seen here.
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
