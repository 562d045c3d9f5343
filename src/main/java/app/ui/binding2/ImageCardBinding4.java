package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

/**
 * Holds no variables. gO sets 0x1, and b2 only clears it. No field is observed, so jc never marks
 * it dirty.
 */
public final class ImageCardBinding4 extends StatusBindingBase {

    public long dirtyFlags;

    public ImageCardBinding4(Object bindingComponent, View root, ImageView imageView) {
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
        this.gf();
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
    public final boolean jc(int localFieldId, int fieldId, Object ui) {
        return false;
    }

    @Override
    public final boolean iD(int variableId, Object variable) {
        return true;
    }
}
