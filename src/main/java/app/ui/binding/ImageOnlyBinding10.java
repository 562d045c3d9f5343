/*
 * Concrete binding for a one-ImageView layout that exposes no variables. Construction maps the
 * view through mapBindings, tags the root with this binding and schedules a rebind. After that,
 * executeBindings only resets the dirty flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import jalsazo.camvideo.live.R;

public final class ImageOnlyBinding10 extends ImageBindingBase6 {

    public long mDirtyFlags = -1L;

    public ImageOnlyBinding10(View _root, androidx.databinding.DataBindingComponent _bindingComponent) {
        super(_bindingComponent, _root, 
                (ImageView) androidx.databinding.ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null)[0]);

        this.image.setTag(null);

        // Lets DataBindingUtil find this binding from the root view.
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
        // A single dirty bit is enough, because no field or variable can change on its own here.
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
        // Returns true for every variable id and stores nothing.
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
