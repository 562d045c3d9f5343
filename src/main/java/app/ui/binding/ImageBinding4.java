/*
 * Binding for an ImageView that is handed in already found, so it neither maps views nor tags the
 * root. Its dirty mask starts at 0 and becomes 0x2 only when invalidateAll is called. The next
 * executeBindings then resets it to 0.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;
import android.widget.ImageView;

public final class ImageBinding4 extends AbstractImageBinding3 {

    /**
     * No initializer, so it starts at 0 and hasPendingBindings stays false until invalidateAll
     * sets a bit.
     */
    public long dirtyFlags;

    public ImageBinding4(Object componentHost, View rootView, ImageView imageView
) {
        // The caller supplies the ImageView and the constructor adds no setup of its own.
        super(componentHost, rootView, imageView);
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
                // Written under the lock so hasPendingBindings on another thread sees either the
                // old or the new mask.
                dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 23 is routed to setUser; other ids yield false to tell the caller this binding lacks
        // that variable.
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
