/*
 * Variable-free binding over BadgeBaseBinding; invalidateAll sets a dirty flag and asks for a
 * rebind, and executeBindings only clears that flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class BadgeBinding extends BadgeBaseBinding
{
    /**
     * Read and written only under this object's lock; 0 means nothing is pending, 1 means
     * invalidated.
     */
    public long dirtyFlags;
    
    public BadgeBinding(final Object o, final View view, final ImageView imageView) {
        super(o, view, imageView);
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
