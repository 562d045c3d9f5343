package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

/**
 * Leaf binding with no observed fields. Only gO() sets its single dirty bit.
 */
public final class ImageDetailBinding extends ImageItemBinding8 {
    public long dirtyFlags;

    public ImageDetailBinding(Object obj, View view, ImageView imageView) {
        super(obj, view, imageView);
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
        // No observed fields, so this never reports a change.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
