/*
 * Concrete IncludedLayoutBinding2 that locates its one TextView, clears that view's tag without
 * keeping a reference to it, and stores itself on the root. Its state is one dirty flag, which
 * invalidateAll sets to 1 and executeBindings resets.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class IncludedTextBindingImpl extends IncludedLayoutBinding2 {
    public long dirtyFlags = -1L;

    public IncludedTextBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // One binding slot, no includes and no id table, so bindings has length 1.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // the views are looked up before the base constructor runs
    private IncludedTextBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Zero observable fields; the argument order here is root, count, component, unlike the
        // ViewDataBinding constructor.
        super(root, 0, bindingComponent);
        ((TextView) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int subIndex) {
        return false;
    }

}
