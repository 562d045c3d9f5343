package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * TextView binding with caller-supplied views. Dirty means dirtyFlags is non-zero.
 */
public final class TextBinding2 extends TextBaseBinding3
{
    /**
     * Starts at 0. Only gO sets it to 1.
     */
    public long dirtyFlags;
    
    public TextBinding2(final Object o, final View view, final TextView textView) {
        super(o, view, textView);
    }
    
    @Override
    public final void b2() {
        synchronized (this) {
            // Shares the lock with bw and gO.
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
