package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

/**
 * Binding of an include with no views of its own; the include's root is slot 0.
 */
public final class HeaderBaseBinding2Impl extends HeaderBaseBinding2 {

    public long dirtyFlags = -1L;

    public HeaderBaseBinding2Impl(final View view, final DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 1, (ViewDataBinding.IncludedLayouts)null, (android.util.SparseIntArray)null));
    }

    private HeaderBaseBinding2Impl(final View view, final DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        super(view, 0, dataBindingComponent);
        ((View)mapBindings[0]).setTag((Object)null);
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
            return this.dirtyFlags != 0L;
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
