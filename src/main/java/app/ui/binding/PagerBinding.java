/*
 * Binding over a ViewPager2 with no variables; a dirty flag set by invalidateAll and cleared by
 * executeBindings is all it tracks, and nothing is bound to the pager.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerBinding extends PagerBaseBinding
{
    /**
     * Starts at 0, as the constructor does not invalidate; all access is under this object's lock.
     */
    public long dirtyFlags;
    
    public PagerBinding(final Object o, final View view, final ViewPager2 viewPager2) {
        super(o, view, viewPager2);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
