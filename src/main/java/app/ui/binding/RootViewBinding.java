/*
 * Binding for a layout that is a single view. It maps one slot, clears that view's tag, stores
 * itself on the root under the dataBinding id and schedules a first pass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class RootViewBinding extends BaseRootViewBinding {
    public long dirtyFlags = -1L;

    public RootViewBinding(View container, DataBindingComponent component) {
        // mapBindings runs inside the super call, so slot 0 is read before any field of this class
        // is set.
        super(component, container, (View) ViewDataBinding.mapBindings(component, container, 1, null, null)[0]);
        root.setTag(null);
        container.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and asks for a rebind; the flag is cleared when executeBindings runs.
        invalidateAll();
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
            if (dirtyFlags == 0L) return false;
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int changeType) {
        return false;
    }
}
