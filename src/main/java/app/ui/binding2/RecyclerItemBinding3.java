/*
 * Binds a one-view layout whose RecyclerView is located by mapBindings. The two-argument
 * constructor maps the view, clears its tag, registers this binding on the root and invalidates
 * it; the three-argument constructor only forwards to the base. dirtyFlags is the only state, set
 * by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class RecyclerItemBinding3 extends RecyclerBaseBinding2 {
    public long dirtyFlags;

    public RecyclerItemBinding3(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, recyclerView);
    }

    public RecyclerItemBinding3(View view, DataBindingComponent root) {
        // A count of 1 with no include or id tables yields one slot, the tagged RecyclerView.
        this(root, view, (RecyclerView) ViewDataBinding.mapBindings(root, view, 1, null, null)[0]);
        // The following invalidateAll call replaces this with 1.
        this.dirtyFlags = -1L;
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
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
        // With no local fields declared, this always returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
