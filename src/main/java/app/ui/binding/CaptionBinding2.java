/*
 * Caption binding with no variables or observed fields. invalidateAll sets dirtyFlags to 1 and
 * requests a rebind, executeBindings only clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Caption TextView binding wrapper.
 */
public final class CaptionBinding2 extends CaptionBindingBase2 {
    public long dirtyFlags;

    public CaptionBinding2(Object component, View root, TextView textView) {
        super(component, root, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
