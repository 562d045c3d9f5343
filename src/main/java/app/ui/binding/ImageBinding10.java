package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * Image binding with no variables; only the dirty flag changes.
 */
public final class ImageBinding10 extends AbstractImageBinding6 {
    public long dirtyFlags;

    public ImageBinding10(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    @Override
    public final void b2() {
        synchronized (this) {
            // Cleared under the lock so a concurrent gO is not lost.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void gO() {
        synchronized (this) {
            // Marked before gf requests the rebind.
            dirtyFlags = 1;
        }
        gf();
    }

    @Override
    public final boolean iD(int variableId, Object variable) {
        // Any variable id is accepted and discarded.
        return true;
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
