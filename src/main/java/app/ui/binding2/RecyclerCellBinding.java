/*
 * Binds a layout whose one mapped view is a RecyclerView, kept as recyclerView by the superclass.
 * It uses a single dirty bit, 0x1, that invalidateAll sets and executeBindings clears without
 * touching the list. setVariable reports every id as accepted and stores nothing, and
 * onFieldChange reports no change.
 */
package app.ui.binding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class RecyclerCellBinding extends RecyclerBinding2 {
    public long mDirtyFlags;

    public RecyclerCellBinding(Object bindingComponent, View root, RecyclerView imagesView) {
        super(bindingComponent, root, imagesView);
    }

    public RecyclerCellBinding(View view, DataBindingComponent root) {
        // The DataBindingComponent parameter, named root, is the binding component and view the
        // layout root. Element 0 of the one-slot result becomes recyclerView.
        this(root, view, (RecyclerView) ViewDataBinding.mapBindings(root, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        // Clears the tag on the mapped RecyclerView once mapBindings has found it.
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // From here, hasPendingBindings returns true until the flags are reset to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int id1, Object other, int id2) {
        return false;
    }
}
