/*
 * Wraps one ImageView handed in by the caller and records only whether a rebind is pending; no
 * values are bound and no field change is handled.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageOnlyOverlayBinding extends BaseImageBinding {

    /**
     * Defaults to 0: the constructor skips invalidateAll, so nothing counts as pending until
     * invalidateAll sets bit 0x1.
     */
    public long mDirtyFlags;

    public ImageOnlyOverlayBinding(Object bindingComponent, View _root,
        ImageView imageView) {
        super(bindingComponent, _root,
        imageView);
    }

    @Override
    public final void executeBindings() {
        // The pass only resets the flag; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
