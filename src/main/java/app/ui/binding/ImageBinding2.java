package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * ImageView binding with caller-supplied views. It is not marked dirty at construction.
 */
public final class ImageBinding2 extends ImageBaseBinding
{
    /**
     * Starts at 0, so bw is false until gO.
     */
    public long dirtyFlags;
    
    public ImageBinding2(final Object o, final View view, final ImageView imageView) {
        super(o, view, imageView);
    }
    
    @Override
    public final void b2() {
        synchronized (this) {
            // Locked with bw and gO.
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean bw() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void gO() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.gf();
    }
    
    @Override
    public final boolean jc(final int n, final int n2, final Object o) {
        // No observed fields, so this is always false.
        return false;
    }
    
    @Override
    public final boolean iD(final int n, final Object o) {
        // Every id is accepted and ignored.
        return true;
    }
}
