/*
 * RecyclerView binding that accepts a user under variable id 23 but keeps no state beyond
 * dirtyFlags. invalidateAll sets the mask to 2 and requests a rebind, executeBindings only clears
 * it, and hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView wrapper.
 */
public final class RecyclerItemBinding extends AbstractRecyclerBinding {
    public long dirtyFlags;

    public RecyclerItemBinding(Object component, View root, RecyclerView recyclerView) {
        super(component, root, recyclerView);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            // Only id 23, the user, is accepted; any other id returns false.
            setViewModel((UserInfoActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The value is neither stored nor flagged, so passing a user here, whether through setVariable
     * or from a parent binding, triggers no rebind.
     */
    @Override
    public final void setViewModel(UserInfoActivity viewModel) {
    }
}
