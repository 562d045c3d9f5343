package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * Concrete ImageView binding with no variables. Bit 0x1 is the only dirty flag.
 */
public final class ImageStateBinding extends ImageBaseBinding7 {

    public long dirtyFlags;

    public ImageStateBinding(Object auditScene, View view, ImageView imageView) {
        super(auditScene, view, imageView);
    }

    @Override
    public final void b2() {
        // Resets under the instance lock shared with bw() and gO().
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            // Reports pending work only while bit 0x1 remains set.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void gO() {
        // Assigns rather than ORs, so the flags hold exactly the rebind bit.
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }

        gf();
    }

    @Override
    public final boolean iD(int id, Object variable) {
        // All variable ids are accepted and ignored.
        return true;
    }

    @Override
    public final boolean jc(int index, int field, Object localStatus) {
        // Nothing is observed, so change reports never request a rebind.
        return false;
    }
}
