/*
 * Concrete RecyclerView binding whose whole state is one dirty flag. invalidateAll sets it to 1
 * and schedules a rebind, executeBindings sets it back to 0, and hasPendingBindings reports
 * whether it is nonzero. Nothing is bound to the RecyclerView.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerOnlyBindingImpl extends RecyclerViewBinding3 {
    public long dirtyFlags;

    public RecyclerOnlyBindingImpl(Object databindingComponent, View view, RecyclerView recyclerView) {
        super(databindingComponent, view, recyclerView);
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
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without keeping the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
