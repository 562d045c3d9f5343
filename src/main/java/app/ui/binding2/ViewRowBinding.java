/*
 * Binds a layout with one mapped plain View, kept as contentView, using a single dirty bit, 0x1,
 * that invalidateAll sets and executeBindings clears without touching the view. setVariable
 * accepts every id and stores nothing, and onFieldChange reports no change.
 */
package app.ui.binding2;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class ViewRowBinding extends ViewHolderBinding {
    public long mDirtyFlags;

    public ViewRowBinding(Object bindingComponent, View root, View view0) {
        super(bindingComponent, root, view0);
    }

    public ViewRowBinding(View view, DataBindingComponent component) {
        // The DataBindingComponent parameter is the binding component and view the layout root.
        // Element 0 of the one-slot result becomes contentView.
        this(component, view, (View) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        // -1 marks every bit pending until invalidateAll below narrows it to 0x1.
        this.mDirtyFlags = -1L;
        this.contentView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings returns true until executeBindings resets the flags to 0.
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
