/*
 * Concrete binding for a one-TextView layout that keeps no reference to that view; after
 * mapBindings finds it, only its tag is cleared. The binding has no variables or observed fields,
 * so its rebind cycle only sets and clears mDirtyFlags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

public final class TextLabelBinding11 extends EmptyBindingBase2 {

    public long mDirtyFlags = -1L;

    public TextLabelBinding11(View _root, androidx.databinding.DataBindingComponent _bindingComponent) {
        // Reserves no observable local fields; the argument order matches the constructor of
        // EmptyBindingBase2.
        super(_root, 0, _bindingComponent);
        // Requests one slot with no includes and no id map, so index 0 is the only view returned.
        final Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null);
        ((TextView) bindings[0]).setTag(null);

        // Stores this binding on the root view under R.id.dataBinding.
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
