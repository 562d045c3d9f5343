package app.moment.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * Keeps no variables: gO sets bit 1 and the next pass only clears it.
 */
public final class ThumbnailBinding extends ImageViewBindingBase {
    public long dirtyFlags;

    @Override
    public final void b2() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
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
    public final boolean iD(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean jc(int i, int i2, Object obj) {
        return false;
    }

    public ThumbnailBinding(Object obj, View view, ImageView imageView) {
        super(obj, view, imageView);
    }
}
