/*
 * Binding over RecyclerBaseBinding with no variables or observed fields. Its single dirty mask is
 * set to 0x1 by invalidateAll, which also requests a rebind, and cleared by executeBindings, and
 * hasPendingBindings reports whether it is still set.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding4 extends RecyclerBaseBinding {
    public long dirtyFlags;

    public RecyclerListBinding4(Object bindingComponent, View root,
                                RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId without storing it, so a variable set from outside
        // neither changes the mask nor triggers a rebind.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}
