/*
 * Binds a layout whose single mapped view is a TextView, with no variables or observed fields, so
 * its dirty flag only records that a rebind is pending. The constructor clears that view's tag,
 * tags the root and calls invalidateAll, which sets bit 0x1. executeBindings just resets the flag
 * to zero, and setVariable returns true for any id without storing it.
 */
package app.moment.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import jalsazo.camvideo.live.R;

public final class SingleTextHeaderBinding extends SimpleBinding  {

    public SingleTextHeaderBinding(View root, DataBindingComponent bindingComponent) {
        // Maps exactly one view with no includes and no extra ids. That view is the TextView cast
        // in the private constructor.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, null));
    }
    private SingleTextHeaderBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, 0, bindingComponent);
        ((TextView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
