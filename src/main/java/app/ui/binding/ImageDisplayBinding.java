/*
 * Concrete binding for a layout with one ImageView and no variables or observed fields. The
 * constructor maps the view, registers itself on the root and marks everything dirty.
 * executeBindings then only clears the dirty flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import jalsazo.camvideo.live.R;

public final class ImageDisplayBinding extends ImageAvatarBindingBase {

    /**
     * The -1 start value is replaced by 1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ImageDisplayBinding(View _root, androidx.databinding.DataBindingComponent _bindingComponent) {
        super(_bindingComponent, _root, 
                (ImageView) androidx.databinding.ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null)[0]);

        // Clears the view's tag, which the layout set so that mapBindings could find the view.
        this.image.setTag(null);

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
