/*
 * Concrete binding around a single RecyclerView. It has no binding variables, so a rebind only
 * clears a one-bit dirty flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewBinding extends RecyclerBindingBase {
    /**
     * Starts at 0, and the constructor does not call invalidateAll, so hasPendingBindings stays
     * false until invalidateAll sets bit 1.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing bound, executing only resets the flag under the same lock invalidateAll
            // uses.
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
        // Schedules executeBindings after the flag is set.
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

    public RecyclerViewBinding(Object bindingComponent, View view, RecyclerView recyclerView) {
        // Views arrive ready-made from the caller; this class does no view mapping itself.
        super(bindingComponent, view, recyclerView);
    }
}
