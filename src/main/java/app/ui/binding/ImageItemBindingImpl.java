package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * ImageView binding whose flags start at 0 until gO runs.
 */
public final class ImageItemBindingImpl extends ImageItemBinding15 {

    /**
     * The Java default of 0 means bw returns false before gO.
     */
    public long dirtyFlags;

    public ImageItemBindingImpl(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, imageView);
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
            // Assigns 1 and overwrites any earlier bits.
            this.dirtyFlags = 0x1L;
        }
        gf();
    }

    @Override
    public boolean jc(int index, int subIndex, Object object) {
        // No observed fields.
        return false;
    }

}
