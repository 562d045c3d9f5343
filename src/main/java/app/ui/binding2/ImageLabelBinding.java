package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

/**
 * Wraps one ImageView. It has no variables and uses flag bit 0x1 only.
 */
public final class ImageLabelBinding extends ImageButtonBinding {
    public long mDirtyFlags;

    public ImageLabelBinding(Object bindingComponent, View root, ImageView animation) {
        super(bindingComponent, root, animation);
    }

    @Override
    public final void gO() {
        synchronized (this) {
            // Overwrites the flags with 0x1.
            mDirtyFlags = 0x1L;
        }
        gf();
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            // True while the flag is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void b2() {
        // Clears the flag. The image view is not touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean iD(int variableId, Object variable) {
        // Claims every variable id, though nothing is stored.
        return true;
    }

    @Override
    public final boolean jc(int id1, int id2, Object other) {
        // No observed fields, so nothing changes.
        return false;
    }
}
