/*
 * Concrete text binding with no variables to bind: its dirty flag only records whether a rebind is
 * pending, and executeBindings just clears it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class ButtonBinding2 extends BaseTextBinding {
    public long dirtyFlags;

    public ButtonBinding2(Object bindingComponent, View root, TextView textView) {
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
            // One bit is enough because a rebind here does nothing beyond clearing this flag.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as accepted while storing nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
