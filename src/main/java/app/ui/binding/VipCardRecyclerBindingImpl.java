/*
 * Implements VipCardRecyclerBinding around an existing RecyclerView, with one dirty bit that
 * invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class VipCardRecyclerBindingImpl extends VipCardRecyclerBinding  {

    /**
     * Defaults to 0. The constructor does not invalidate, so nothing is pending until
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    /**
     * Neither tags the root nor schedules a rebind.
     */
    public VipCardRecyclerBindingImpl(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the bit; no view values are set.
            mDirtyFlags = 0L;
        }
    }
}
