/*
 * Binding for one TextView with no binding expressions, so its only state is a dirty mask.
 * invalidateAll sets 0x1 and requests a rebind, and executeBindings clears the mask without
 * changing the text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextHeaderBinding5 extends SummaryBindingBase {

    public long dirtyFlags;

    public TextHeaderBinding5(Object bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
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

    /**
     * No observable fields are declared, so any change notification returns false and never
     * schedules a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
