/*
 * Variable-free binding over one ImageView that tracks a single dirty flag. Its views arrive
 * ready-made from the caller, and its constructor never calls invalidateAll.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class BadgeBindingImpl extends ImageLabelBinding4 {

    /**
     * Defaults to 0, so hasPendingBindings is false until invalidateAll sets it to 1;
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags;

    public BadgeBindingImpl(Object obj, View view, ImageView imageView) {
        super(obj, view, imageView);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the lock because a long write is not guaranteed atomic.
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }
}
