/*
 * Concrete RecyclerBinding6 that accepts a UserProfileFragment under variable id 20 and otherwise
 * only tracks whether a rebind is pending. invalidateAll sets the flags and asks for a rebind;
 * executeBindings clears them.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.profile.UserProfileFragment;

public final class RecyclerViewBinding2 extends RecyclerBinding6 {

    public long mDirtyFlags;

    public RecyclerViewBinding2(Object auditScene, View root, RecyclerView recyclerView) {
        super(auditScene, root, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns exactly 0x2, dropping any other bits, so hasPendingBindings reports true
                // until executeBindings runs.
                mDirtyFlags = 0x2L;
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

    /**
     * Implements refresh with an empty body; calling it changes neither the list nor the flags.
     */
    @Override
    public final void refresh() {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 20 returns true. The cast throws ClassCastException for a non-null value of
        // another type, and null passes.
        if (20 == variableId) {
                UserProfileFragment userProfile = (UserProfileFragment) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

}
