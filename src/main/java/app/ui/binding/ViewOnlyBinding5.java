/*
 * Concrete binding for a layout mapped to one plain View, which it keeps in the public view field.
 * It declares no variables or observed fields, so invalidateAll and executeBindings only set and
 * clear mDirtyFlags.
 */
package app.ui.binding;

import android.view.View;

import jalsazo.camvideo.live.R;

public final class ViewOnlyBinding5 extends ViewOnlyBindingBase2 {

    /**
     * The constructor's invalidateAll call replaces this -1 with 1.
     */
    public long mDirtyFlags = -1L;

    public final View view;

    public ViewOnlyBinding5(View _root, androidx.databinding.DataBindingComponent _bindingComponent) {
        // Reserves zero observable local fields through ViewOnlyBindingBase2.
        super(_root, 0, _bindingComponent);
        // Requests a single slot with no includes and no id map; index 0 becomes view.
        final Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null);
        this.view = (View) bindings[0];
        this.view.setTag(null);

        _root.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
    public final boolean onFieldChange(int _localFieldId, Object _localFieldObj, int _changedVariableId) {
        switch (_localFieldId) {
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        default:
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
