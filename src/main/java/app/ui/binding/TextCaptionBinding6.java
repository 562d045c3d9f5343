/*
 * Concrete binding for a layout with one TextView, which it passes to TitleTextBinding10 as
 * titleView. It maps the view, tags the root and invalidates on construction. It has no variables
 * or observed fields, so executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

public final class TextCaptionBinding6 extends TitleTextBinding10 {

    /**
     * The start value of -1 is overwritten with 1 by the constructor's invalidateAll call.
     */
    public long mDirtyFlags = -1L;

    public TextCaptionBinding6(View _root, androidx.databinding.DataBindingComponent _bindingComponent) {
        super(_bindingComponent, _root, 
                (TextView) androidx.databinding.ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null)[0]);

        // Clears the tag that the layout used to mark this view for mapBindings.
        this.titleView.setTag(null);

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
