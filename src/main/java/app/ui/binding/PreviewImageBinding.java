package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * Binding over a single image view; it has no variables or observed fields.
 */
public final class PreviewImageBinding extends PreviewImageBindingBase {

    public long dirtyFlags;

    public PreviewImageBinding(Object component, View rootView, ImageView imageView) {
        super(component, rootView, imageView);
    }

    @Override
    public final void b2() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void gO() {
        synchronized (this) {
            // Bit 1 is the only flag and means a full rebind.
            this.dirtyFlags = 1;
        }
        gf();
    }

    @Override
    public final boolean iD(int variable, Object obj) {
        return true;
    }

    @Override
    public final boolean jc(int localFieldId, int i2, Object obj) {
        return false;
    }
}
