/*
 * Concrete binding over one plain View that binds nothing; a dirty flag of 1 marks a pending
 * rebind and executeBindings clears it.
 */
package app.ui.binding;

import android.view.View;

public final class ViewBinding2 extends AbstractViewBinding {
    public long dirtyFlags;

    public ViewBinding2(Object bindingComponent, View root, View rootView) {
        super(bindingComponent, root, rootView);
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
            dirtyFlags = 1;
        }
        // Schedules the bind pass that resets the flag.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id and ignores the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observables are tracked, so changes are never reported.
        return false;
    }
}
