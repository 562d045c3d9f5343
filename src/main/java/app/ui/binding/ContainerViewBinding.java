package app.ui.binding;

import android.view.View;

import androidx.databinding.cc;
import androidx.databinding.iN_2;

import jalsazo.camvideo.live.R;

/**
 * The container is slot 0 of the one-slot array from dR.
 */
public final class ContainerViewBinding extends ContainerBaseBinding
{
    public final View container;
    /**
     * -1 means dirty from construction until b2.
     */
    public long dirtyFlags = -1L;
    
    public ContainerViewBinding(final View view, final cc dataBindingComponent) {
        // The views are collected before the super call because the container is read from this
        // array.
        final Object[] mapBindings = dR(dataBindingComponent, view, 1, (iN_2.aA_2)null, (android.util.SparseIntArray)null);
        super(view, 0, dataBindingComponent);
        this.container = (View)mapBindings[0];
        // Clears the container's tag.
        this.container.setTag((Object)null);
        // Registers under R.id.kap before gO, so the binding can be found from the view.
        view.setTag(R.id.kap, (Object)this);
        // Marks dirty and then calls gf as the last step.
        this.gO();
    }
    
    @Override
    public final void b2() {
        synchronized (this) {
            // Locked with bw and gO.
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean bw() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void gO() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.gf();
    }
    
    @Override
    public final boolean jc(final int n, final int n2, final Object o) {
        // No observed fields, so this is always false.
        return false;
    }
    
    @Override
    public final boolean iD(final int n, final Object o) {
        // Every id is accepted and ignored.
        return true;
    }
}
