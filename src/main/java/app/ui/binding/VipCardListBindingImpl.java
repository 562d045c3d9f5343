/*
 * Implements RecyclerListBinding3 around an already created RecyclerView, using one dirty bit that
 * only invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class VipCardListBindingImpl extends RecyclerListBinding3  {

    /**
     * Defaults to 0. This constructor does not call invalidateAll, so nothing is pending until a
     * caller does.
     */
    public long mDirtyFlags;

    /**
     * Unlike the view-mapping bindings, this one neither tags the root nor schedules a rebind.
     */
    public VipCardListBindingImpl(Object bindingComponent, View root, RecyclerView recyclerView) {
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
