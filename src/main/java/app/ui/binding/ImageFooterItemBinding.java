package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * Concrete binding over ImageFooterBinding with a one-bit dirty flag.
 */
public final class ImageFooterItemBinding extends ImageFooterBinding {

    /**
     * Zero until gO sets it to 1.
     */
    public long mDirtyFlags;

    public ImageFooterItemBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    @Override
    public final void gO() {
        // The lock guards the flag write; gf runs after it is released.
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
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object object) {
        // Always false; there are no observed fields.
        return false;
    }

    @Override
    public final void b2() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
