/*
 * Binds a layout whose root maps to one TextView, held by CaptionBindingBase, with no variables.
 * The constructor maps it, tags the root and invalidates, queuing a rebind at once;
 * executeBindings only clears the flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class TitleTextAltBinding extends CaptionBindingBase
{
    /**
     * Set to -1 after the super call returns, then replaced by 1 when the constructor's
     * invalidateAll runs.
     */
    public long dirtyFlags = -1L;
    
    public TitleTextAltBinding(final View view, final DataBindingComponent dataBindingComponent) {
        // One slot and no include or id tables; element 0 must be a TextView or the cast throws.
        super(dataBindingComponent, view, (TextView)mapBindings(dataBindingComponent, view, 1, (ViewDataBinding.IncludedLayouts)null, (android.util.SparseIntArray)null)[0]);
        // The caption view's tag is cleared once it has been mapped.
        super.captionView.setTag((Object)null);
        // Registers on the root under R.id.dataBinding before gO.
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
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
