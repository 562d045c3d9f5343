/*
 * Binding with no variables and no observed fields, built on TextHeaderBaseBinding. invalidateAll
 * sets its dirty mask to 0x1 and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings returns whether it is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextHeaderBinding3 extends TextHeaderBaseBinding {
    public long dirtyFlags;

    public TextHeaderBinding3(Object bindingComponent, View root,
                              TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, since 0x1 is the only bit this class uses.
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
