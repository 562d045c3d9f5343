/*
 * Binding over TextCaptionBaseBinding with no variables or observed fields. A single dirty mask
 * tracks it: invalidateAll marks 0x1 and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings is true in between.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextCaptionBinding4 extends TextCaptionBaseBinding {
    public long dirtyFlags;

    public TextCaptionBinding4(Object bindingComponent, View root,
                               TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so the flag is visible before the rebind is scheduled
        // and the lock is not held during scheduling.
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
