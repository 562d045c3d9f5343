/*
 * Variable-free binding over one plain View that keeps a single dirty flag. Its views are handed
 * in ready-made, and the constructor never calls invalidateAll.
 */
package app.ui.binding;

import android.view.View;

public final class PlainViewBindingImpl extends ViewBinding4 {

    /**
     * Starts at 0, so hasPendingBindings is false after construction until invalidateAll sets it
     * to 1.
     */
    public long mDirtyFlags;

    public PlainViewBindingImpl(Object obj, View view, View view2) {
        super(obj, view, view2);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the lock because the long could otherwise be seen half-written.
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
