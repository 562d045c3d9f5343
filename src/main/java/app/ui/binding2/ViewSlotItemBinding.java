/*
 * Binds a layout whose one bound view is a plain View with no variables, so a rebind only clears
 * dirtyFlags.
 */
package app.ui.binding2;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class ViewSlotItemBinding extends ViewSlotBinding {
    public long dirtyFlags;

    public ViewSlotItemBinding(Object obj, View view, View view2) {
        super(obj, view, view2);
    }

    public ViewSlotItemBinding(View view, DataBindingComponent root) {
        // Slot 0 of the one-entry array from mapBindings is that child view.
        this(root, view, (View) ViewDataBinding.mapBindings(root, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        // Here this.view is the mapped child, while the parameter view is the root that receives
        // the binding tag next.
        this.view.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int id, Object value) {
        // Reports every id as handled without keeping a value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int changeType) {
        // False, as no observable field exists.
        return false;
    }
}
