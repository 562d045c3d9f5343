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
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
