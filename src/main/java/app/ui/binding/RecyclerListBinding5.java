/*
 * Concrete binding around an already resolved RecyclerView, with no variables, no observed fields
 * and no view updates. mDirtyFlags only tracks whether an invalidation is waiting for
 * executeBindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding5 extends RecyclerBindingBase5 {

    /**
     * Defaults to 0, since the constructor does not call invalidateAll.
     */
    public long mDirtyFlags;

    public RecyclerListBinding5(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super( _bindingComponent,  _root, recyclerView);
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
    public final void invalidateAll() {
        synchronized(this) {
            // Setting 1 makes hasPendingBindings return true until executeBindings resets the flag
            // to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int _localFieldId, Object _localFieldObj, int _changedVariableId) {
        switch (_localFieldId) {
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        default:
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
