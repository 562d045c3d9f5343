/*
 * Binds nothing to its single AppCompat text view and only keeps the dirty-flag cycle the
 * data-binding library drives: invalidateAll marks a rebind, requestRebind schedules it, and
 * executeBindings clears the mark.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding for a single AppCompat text view.
 */
public final class AppCompatTextSlotBinding extends AppCompatTextSlotBindingBase {
    public long dirtyFlags;

    public AppCompatTextSlotBinding(Object bindingComponent, View root, AppCompatTextView labelView) {
        super(bindingComponent, root, labelView);
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the lock makes hasPendingBindings report false once the scheduled
            // pass has run.
            this.dirtyFlags = 0;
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
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids exist here, so every change notification is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
