/*
 * Concrete ImageViewBinding3 that takes its ImageView from the caller and tracks only whether a
 * rebind was requested: invalidateAll sets the flag and schedules a rebind, and executeBindings
 * clears it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageStatusBindingImpl extends ImageViewBinding3 {

    /**
     * Zero on construction, so no rebind is pending until invalidateAll runs.
     */
    public long dirtyFlags;

    public ImageStatusBindingImpl(Object bindingComponent, View root, ImageView imageView) {
        super(
                bindingComponent, root, imageView
        );
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int subIndex) {
        return false;
    }

}
