/*
 * Concrete title binding whose state is a single dirty flag. invalidateAll writes 1 and requests a
 * rebind, executeBindings writes 0, and hasPendingBindings returns true for any nonzero value. The
 * TextView passed to the superclass is never updated here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TitleBindingImpl extends TextViewBindingBase {
    public long dirtyFlags;

    public TitleBindingImpl(Object databindingComponent, View view, TextView textView) {
        super(databindingComponent, view, textView);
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
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
