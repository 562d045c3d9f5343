/*
 * Binds a layout whose only mapped view is a FrameLayout, found at slot 0 by mapBindings and
 * passed to the abstract base. The binding has no variables and observes no fields, so its only
 * state is dirtyFlags: invalidateAll sets it and schedules a rebind, and executeBindings clears
 * it.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class FrameItemBinding extends FrameBaseBinding {
    /**
     * Zero means nothing is waiting to be rebound; any nonzero value makes hasPendingBindings
     * return true.
     */
    public long dirtyFlags;

    public FrameItemBinding(Object obj, View view, FrameLayout frameLayout) {
        super(obj, view, frameLayout);
    }

    public FrameItemBinding(View view, DataBindingComponent root) {
        // A count of 1 with no include or id tables gives a one-slot array holding the tagged
        // FrameLayout.
        this(root, view, (FrameLayout) ViewDataBinding.mapBindings(root, view, 1, null, null)[0]);
        // The -1 lasts only briefly, because invalidateAll at the end of this constructor replaces
        // it with 1.
        this.dirtyFlags = -1L;
        this.frameLayout.setTag(null);
        // Registers this binding on the root view so the data-binding library can look it up from
        // the view.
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
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
