/*
 * Binds a layout whose root maps to a single TextView stored by LabelBaseBinding, with no
 * variables. Construction maps the view, clears its tag, tags the root and invalidates;
 * executeBindings then only resets the dirty flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class TitleTextBinding2 extends LabelBaseBinding
{
    /**
     * The -1 is written after the super constructor and overwritten with 1 by invalidateAll before
     * the constructor returns.
     */
    public long dirtyFlags = -1L;
    
    public TitleTextBinding2(final View view, final DataBindingComponent dataBindingComponent) {
        // mapBindings is asked for exactly one slot with no tables, and element 0 is cast to
        // TextView.
        super(dataBindingComponent, view, (TextView)mapBindings(dataBindingComponent, view, 1, (ViewDataBinding.IncludedLayouts)null, (android.util.SparseIntArray)null)[0]);
        super.textView.setTag((Object)null);
        // Registers this binding on the root view under R.id.dataBinding. This must happen before gO so
        // the binding is reachable from the view.
        view.setTag(R.id.dataBinding, (Object)this);
        // Queues the first rebind, so hasPendingBindings is true straight after construction until
        // executeBindings runs.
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
