/*
 * Binding on StartIconBindingBase for a single image view with no variables: no field is observed,
 * every variable id is accepted, and a one-bit dirty flag drives hasPendingBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class StartIconBinding extends StartIconBindingBase {

    public long mDirtyFlags;

    public StartIconBinding(Object data, View view, ImageView imageCast) {
        super(data, view, imageCast);
    }

    @Override
    public final boolean onFieldChange(int switchCondition, Object value, int subCondition) {
        return false;
    }

    @Override
    public final boolean setVariable(int status, Object value) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Sets 0x1 under the lock, then schedules a rebind.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }
}
