/*
 * Concrete binding for a single content view with no binding variables. Rebinding only clears a
 * one-bit dirty flag, and the constructor does not mark it dirty.
 */
package app.ui.binding;

import android.view.View;

public final class SingleViewBindingImpl extends SingleViewBindingBase {
    /**
     * Zero means no rebind is pending; only invalidateAll sets it, to 1.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing just resets the flag under the shared lock.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings once the flag is set.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int propertyId) {
        return false;
    }

    public SingleViewBindingImpl(Object bindingComponent, View view, View contentView) {
        super(bindingComponent, view, contentView);
    }
}
