package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * ImageView binding on ImageViewBinding3; its constructor does no lookup and does not call gO.
 */
public final class ImageStatusBindingImpl extends ImageViewBinding3 {

    /**
     * Stays 0 until gO sets it.
     */
    public long dirtyFlags;

    public ImageStatusBindingImpl(Object bindingComponent, View root, ImageView imageView) {
        super(
                bindingComponent, root, imageView
        );
    }

    @Override
    public boolean iD(int variableId, Object value) {
        return true;
    }

    @Override
    public void b2() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean bw() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void gO() {
        synchronized (this) {
            // Assigns 1 and replaces any earlier value.
            this.dirtyFlags = 0x1L;
        }
        gf();
    }

    @Override
    public boolean jc(int index, int subIndex, Object object) {
        // No observed fields, so always false.
        return false;
    }

}
