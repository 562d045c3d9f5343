/*
 * Variable-free binding on SvgaBaseBinding; its only state is a lock-guarded dirty flag raised by
 * invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaHeaderBinding extends SvgaBaseBinding
{
    /**
     * Zero until invalidateAll, so a freshly built instance has no pending bindings.
     */
    public long dirtyFlags;
    
    public SvgaHeaderBinding(final Object o, final View view, final SVGAImageView svgaImageView) {
        super(o, view, svgaImageView);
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
        // The flag is set under the lock, and the rebind is requested after the lock is released.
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
