package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * Concrete image binding with a one-bit dirty flag.
 */
public final class ImageItemBinding12 extends ImageBinding7 {

    /**
     * Zero until gO sets it. b2 clears it again.
     */
    public long mDirtyFlags;

    public ImageItemBinding12(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    @Override
    public final void gO() {
        // Flag changes are guarded by this instance's lock.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        gf();
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean iD(int variableId, Object variable) {
        // Every variable id returns true; nothing is kept.
        return true;
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object object) {
        // Observed-field changes are never reported.
        return false;
    }

    @Override
    public final void b2() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
