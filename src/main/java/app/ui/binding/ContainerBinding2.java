/*
 * Concrete binding over a plain root view that binds no data; invalidateAll sets the dirty flag to
 * 1 and executeBindings clears it.
 */
package app.ui.binding;

import android.view.View;

public final class ContainerBinding2 extends BaseViewBinding3 {
    public long dirtyFlags;

    public ContainerBinding2(Object bindingComponent, View root, View rootView) {
        super(bindingComponent, root, rootView);
    }

    @Override
    public final void executeBindings() {
        // The long flag is written under the lock, since unsynchronized long writes need not be
        // atomic in Java.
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
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without keeping the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
