package app.ui.binding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Pager binding built from caller-supplied views. Nothing is marked dirty at construction.
 */
public final class PagerBinding extends PagerBaseBinding
{
    /**
     * Starts at 0, so bw is false until gO.
     */
    public long dirtyFlags;
    
    public PagerBinding(final Object o, final View view, final ViewPager2 viewPager2) {
        super(o, view, viewPager2);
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
        // Called outside the lock, after the flag is set.
        this.gf();
    }
    
    @Override
    public final boolean jc(final int n, final int n2, final Object o) {
        // Nothing is observed, so this is always false.
        return false;
    }
    
    @Override
    public final boolean iD(final int n, final Object o) {
        // Accepts every id without storing anything.
        return true;
    }
}
