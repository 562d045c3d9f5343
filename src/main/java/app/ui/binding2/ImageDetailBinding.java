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
    public final void b2() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void gO() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        gf();
    }

    @Override
    public final boolean jc(int i, int i2, Object obj) {
        // No observed fields, so this never reports a change.
        return false;
    }

    @Override
    public final boolean iD(int i, Object obj) {
        return true;
    }
}
