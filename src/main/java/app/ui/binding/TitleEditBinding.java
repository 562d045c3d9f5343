/*
 * Binding for a BadgeBaseBinding2 layout whose TextView is supplied directly; it has no variables
 * or observed fields. The constructor does not call invalidateAll, so dirtyFlags starts at 0.
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings only clears it, which is
 * the whole of a pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TitleEditBinding extends BadgeBaseBinding2 {
    public long dirtyFlags;

    public TitleEditBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
