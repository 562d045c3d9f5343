/*
 * Binding on SvgaViewBaseBinding with no variables; invalidateAll marks it dirty and requests a
 * rebind, and executeBindings clears the mark without touching any view.
 */
package app.ui.binding;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaBinding2 extends SvgaViewBaseBinding
{
    /**
     * Begins at 0 since the constructor never invalidates; 1 means a rebind is pending.
     */
    public long dirtyFlags;
    
    public SvgaBinding2(final Object o, final View view, final SVGAImageView svgaImageView) {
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
