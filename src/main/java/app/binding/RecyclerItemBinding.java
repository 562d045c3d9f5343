package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog3.BottomListDialog;

/**
 * Recycler binding whose item setter does nothing, so refreshing only clears its flags.
 */
public final class RecyclerItemBinding extends RecyclerBinding {

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
            // Only marks itself dirty; nothing is bound when executeBindings runs.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 4 is accepted but setItem ignores the value.
        if (4 == variableId) {
            setItem((BottomListDialog) value);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(BottomListDialog item) {
    }

    public RecyclerItemBinding(Object component, View root, RecyclerView view) {
        super(component, root, view);
    }
}
