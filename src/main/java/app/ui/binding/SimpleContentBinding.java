/*
 * Binds a layout made of a single view, with no includes, ids or variables. dirtyFlags holds only
 * bit 0x1, which invalidateAll sets and executeBindings clears without writing to the view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class SimpleContentBinding extends AbstractBindingBase{


    public long dirtyFlags = -1;


    public SimpleContentBinding(View _root, DataBindingComponent _bindingComponent) {
        super(_root, 0, _bindingComponent);
        // One slot, the root itself; both the include table and the id map are null.
        final Object[] bindings = ViewDataBinding.mapBindings(_bindingComponent ,_root,1,null,null);

        this.binding = (View)bindings[0];
        this.binding.setTag(null);
        // Tagging the root with R.id.dataBinding lets data binding lookups on this view return
        // this instance.
        _root.setTag(R.id.dataBinding,this);
        this.invalidateAll();
    }

    public final android.view.View binding;
    @Override
    public final boolean onFieldChange(int _localFieldId, Object _object, int _fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int _variableId, Object _variable) {
        boolean handled = true;

        return handled;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
