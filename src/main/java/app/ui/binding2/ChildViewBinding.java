package app.ui.binding2;

import android.view.View;

/**
 * Child view binding with no variables; every id is accepted.
 */
public final class ChildViewBinding extends ChildViewBaseBinding {
    public long dirtyFlags1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears pending bits under the instance lock.
            dirtyFlags1 = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags1 == 0) {
                // Nonzero bits mean a rebind is still pending.
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags1 = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Returns true for any id even though nothing is stored.
        return variableSet;
    }

    public ChildViewBinding(final Object bindingComponent, final View root, final View childView) {
        super(bindingComponent, root, childView);
    }
@Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

}
