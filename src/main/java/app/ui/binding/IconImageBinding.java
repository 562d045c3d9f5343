/*
 * Concrete binding for a layout with a single ImageView. Construction finds the view through
 * mapBindings, tags the root with this binding and calls invalidateAll. That sets flag 0x2 and
 * schedules the executeBindings pass that clears the flag.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;
import android.widget.ImageView;

import jalsazo.camvideo.live.R;

public final class IconImageBinding extends AbstractIconImageBinding {

    /**
     * Initialised to -1, then set to 0x2 by the constructor's invalidateAll; nonzero means
     * bindings are pending.
     */
    public long dirtyFlags = -1;

    public IconImageBinding(View rootView, androidx.databinding.DataBindingComponent componentHost) {
        // The single mapped slot must hold an ImageView, or the cast throws ClassCastException.
        super(componentHost, rootView, (ImageView) androidx.databinding.ViewDataBinding.mapBindings(componentHost, rootView, 1, null, null)[0]
);
        this.imageView.setTag(null);
        // Lets the data binding library recover this binding from the root view.
        rootView.setTag(R.id.dataBinding, this);
        // Without this call the binding would not schedule its first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the whole mask with 0x2 inside the lock; the rebind request is made after
            // the lock is released.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 23 goes to setUser and returns true; every other id returns false.
        if (23 == variableId) {
            setUser((UserInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setUser(UserInfoActivity user) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
