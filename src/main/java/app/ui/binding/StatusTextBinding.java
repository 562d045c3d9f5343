/*
 * Binds a layout whose root maps to one TextView, with no variables. The constructor maps the
 * view, passes it to TextViewBaseBinding, tags the root and invalidates, so a rebind is queued at
 * once; executeBindings only clears the flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class StatusTextBinding extends TextViewBaseBinding
{
    /**
     * Field initializers run after the super call, so -1 is set first and invalidateAll then makes
     * it 1.
     */
    public long dirtyFlags = -1L;
    
    public StatusTextBinding(final View view, final DataBindingComponent dataBindingComponent) {
        // Maps a single slot with no tables and casts element 0 to TextView; any other view type
        // there throws ClassCastException.
        super(dataBindingComponent, view, (TextView)mapBindings(dataBindingComponent, view, 1, (ViewDataBinding.IncludedLayouts)null, (android.util.SparseIntArray)null)[0]);
        super.textView.setTag((Object)null);
        // Registers on the root under R.id.dataBinding before the first gO.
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
