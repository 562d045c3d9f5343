/*
 * Concrete binding over a single ImageView with no bound variables. Its only state is a dirty flag
 * that invalidateAll sets to 1 and executeBindings clears.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ThumbnailBinding3 extends ThumbnailBaseBinding {
public ThumbnailBinding3(Object component, View root, ImageView imageView) {
    super(component, root, imageView);
}

    /**
     * Starts at 0 because the constructor does not invalidate, so hasPendingBindings is false
     * until invalidateAll runs.
     */
    public long dirtyFlags;

    @Override
    public final
    void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final
    boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final
    void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final
    boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    @Override
    public final
    boolean onFieldChange(int localFieldId, Object variable, int bindingId) {
        return false;
    }
}
