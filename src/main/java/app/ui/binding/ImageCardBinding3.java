/*
 * Concrete ImageBinding14 with no variables and no expressions. dirtyFlags is its only state:
 * invalidateAll sets it to 0x1 and executeBindings clears it, so hasPendingBindings is true only
 * between those two calls.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageCardBinding3 extends ImageBinding14 {

    /**
     * Starts at 0 because this constructor does not call invalidateAll, so nothing is pending
     * until some caller does.
     */
    public long dirtyFlags;

    public ImageCardBinding3(Object auditScene, View view, ImageView imageView) {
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
