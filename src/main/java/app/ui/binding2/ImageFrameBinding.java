package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

/**
 * Image binding with no variables; its only flag is the full-rebind bit 1.
 */
public final class ImageFrameBinding extends ImageFrameBaseBinding {
    public long dirtyFlags;

    public ImageFrameBinding(Object obj, View view, ImageView imageView) {
        super(obj, view, imageView);
    }

    @Override
    public final void b2() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void gO() {
        synchronized (this) {
            // b2 binds nothing, so this rebind only clears the flag.
            this.dirtyFlags = 1L;
        }
        gf();
    }

    @Override
    public final boolean iD(int id, Object value) {
        // No layout variables exist; any id is accepted.
        return true;
    }

    @Override
    public final boolean jc(int localFieldId, int changeType, Object object) {
        // Observes nothing, so no change ever dirties it.
        return false;
    }
}
