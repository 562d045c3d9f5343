/*
 * Binds a layout with one mapped view and no variables. The public constructor maps that view from
 * the root; the private one stores it, tags the root with the binding and invalidates, so a rebind
 * is requested at once. executeBindings only clears the flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class ContainerViewBinding extends ContainerBaseBinding
{
    public final View container;
    /**
     * The -1 set here is replaced by 1 when the constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1L;
    
    public ContainerViewBinding(final View view, final DataBindingComponent dataBindingComponent) {
        // One slot, no include table and no id table, so the array holds only element 0.
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 1, (ViewDataBinding.IncludedLayouts)null, (android.util.SparseIntArray)null));
    }

    private ContainerViewBinding(final View view, final DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        super(view, 0, dataBindingComponent);
        this.container = (View)mapBindings[0];
        // The view has already been placed by mapBindings, so its tag is cleared.
        this.container.setTag((Object)null);
        // Registers under R.id.dataBinding before gO, so the binding can be found from the view.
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
