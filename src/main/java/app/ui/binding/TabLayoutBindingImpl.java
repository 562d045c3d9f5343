/*
 * Concrete tab-layout binding whose only state is one dirty flag. invalidateAll sets it to 1 and
 * requests a rebind, executeBindings clears it, and hasPendingBindings is true while it is
 * nonzero. The TabLayout itself is not configured here.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutBindingImpl extends TabLayoutBinding2 {
    public long dirtyFlags;

    public TabLayoutBindingImpl(Object databindingComponent, View view, TabLayout tabLayout) {
        super(databindingComponent, view, tabLayout);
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
        // Every variable id is accepted and discarded.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
