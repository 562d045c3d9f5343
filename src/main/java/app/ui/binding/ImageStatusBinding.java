/*
 * Concrete ImageViewBinding4 with no variables. Its single dirty bit 0x1 is set by invalidateAll
 * and cleared by executeBindings, which binds nothing to the image view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageStatusBinding extends ImageViewBinding4 {

    /**
     * Zero at construction because invalidateAll is not called here; it stays zero until an
     * explicit invalidateAll.
     */
    public long dirtyFlags;

    public ImageStatusBinding(Object auditScene, View view, ImageView imageView) {
        super(auditScene, view, imageView);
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(int id, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, Object localStatus, int field) {
        return false;
    }
}
