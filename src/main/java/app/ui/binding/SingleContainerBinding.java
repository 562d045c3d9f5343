/*
 * Binding for a layout whose only mapped view is its root ConstraintLayout. It has no variables
 * and observes no fields, so a binding pass only clears the flag that invalidateAll sets.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class SingleContainerBinding extends AbstractSingleBinding  {

    public long mDirtyFlags = -1;

    public SingleContainerBinding(View __bind_view, DataBindingComponent __component) {
        // mapBindings fills a single slot, the root, and needs no includes or id map.
        this(__bind_view, __component, ViewDataBinding.mapBindings(__component, __bind_view, 1, null, null));
    }

    private SingleContainerBinding(View __bind_view, DataBindingComponent __component, Object[] __binding_root) {
        // The arguments follow AbstractSingleBinding's order (view, local field count, tag). Zero
        // local fields means there is nothing whose changes could be reported to onFieldChange.
        super(__bind_view, 0 , __component);

        ((ConstraintLayout) __binding_root[0]).setTag(null);

        __bind_view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only clears the flag, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object __val) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
