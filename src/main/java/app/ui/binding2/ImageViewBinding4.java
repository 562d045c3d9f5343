package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

/**
 * Binds no variables. gO raises flag 0x1, b2 clears it without writing to the image, and bw stays
 * true until then.
 */
public final class ImageViewBinding4 extends AbstractImageBinding2 {

    public long dirtyFlags;

    public ImageViewBinding4(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    @Override
    public final void b2() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void gO() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        gf();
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
    public final boolean jc(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean iD(int variableId, Object variable) {
        return true;
    }

}
