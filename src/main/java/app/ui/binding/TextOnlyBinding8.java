/*
 * Concrete binding for a single-TextView layout, built on TextBinding9. Construction maps the
 * view, clears its tag, tags the root and requests a rebind. executeBindings does nothing beyond
 * resetting the dirty flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

public final class TextOnlyBinding8 extends TextBinding9 {

    /**
     * The -1 start value is gone by the end of construction, because invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public TextOnlyBinding8(View _root, androidx.databinding.DataBindingComponent _bindingComponent) {
        super(_bindingComponent, _root, 
                (TextView) androidx.databinding.ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null)[0]);

        this.textView.setTag(null);

        // DataBindingUtil looks up bindings by this root-view tag.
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
        // Accepts every variable id by returning true without storing it.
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
