/*
 * Binding over ImageStackBindingBase for a layout with one image view and no variables: field
 * changes are never reported, any variable id is accepted, and invalidateAll and executeBindings
 * set and clear one dirty bit.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageOnlyBinding5 extends ImageStackBindingBase {

    public long mDirtyFlags;

    public ImageOnlyBinding5(Object data, View view, ImageView imageView) {
        super(data, view, imageView);
    }

    @Override
    public final boolean onFieldChange(int switchCondition, Object value, int subCondition) {
        return false;
    }

    @Override
    public final boolean setVariable(int status, Object value) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requested only after the flag is set, so the scheduled pass sees pending work.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }
}
