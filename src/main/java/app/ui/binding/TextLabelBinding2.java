/*
 * Binding on CaptionLabelBaseBinding with one TextView and no variables; invalidateAll raises a
 * dirty flag and requests a rebind, and executeBindings answers by clearing it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextLabelBinding2 extends CaptionLabelBaseBinding
{
    /**
     * Never set by the constructor, so it starts at 0 and nothing is pending until invalidateAll.
     */
    public long dirtyFlags;
    
    public TextLabelBinding2(final Object o, final View view, final TextView textView) {
        super(o, view, textView);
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
