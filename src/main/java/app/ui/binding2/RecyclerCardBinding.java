/*
 * Binds a layout whose only mapped view is a RecyclerView, taken from slot 0 of mapBindings and
 * passed to the abstract base. It has no variables or observed fields; invalidateAll sets
 * dirtyFlags to 1 and schedules a rebind, and executeBindings resets it to 0.
 */
package app.ui.binding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.R;

public final class RecyclerCardBinding extends RecyclerPanelBinding {
    /**
     * Assigned after the super call returns, then replaced by 1 when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public RecyclerCardBinding(View view, androidx.databinding.DataBindingComponent auditScene) {
        super(auditScene, view, (RecyclerView) androidx.databinding.ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
