/*
 * Concrete ImageBaseBinding7 with no variables and no expressions. invalidateAll sets dirtyFlags
 * to 0x1 and requests a rebind, and executeBindings only clears it, setting nothing on imageView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageStateBinding extends ImageBaseBinding7 {

    /**
     * Starts at 0, since the constructor never calls invalidateAll, so hasPendingBindings is false
     * until it is called.
     */
    public long dirtyFlags;

    public ImageStateBinding(Object auditScene, View view, ImageView imageView) {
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
