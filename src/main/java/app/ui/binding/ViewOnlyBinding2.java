/*
 * Binding over a single extra view with no variables; invalidateAll sets a lock-guarded flag and
 * requests a rebind, and executeBindings clears it.
 */
package app.ui.binding;

import android.view.View;

public final class ViewOnlyBinding2 extends ViewBaseBinding
{
    /**
     * 0 from construction until invalidateAll, since the constructor does not invalidate.
     */
    public long dirtyFlags;
    
    public ViewOnlyBinding2(final Object o, final View view, final View view2) {
        // The second view goes to the field; the first is the root.
        super(o, view, view2);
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
