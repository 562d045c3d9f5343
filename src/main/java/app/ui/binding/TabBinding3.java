/*
 * Concrete binding for a layout with one TabLayout. Construction maps the view, clears its tag,
 * tags the root with this binding and invalidates, leaving mask 0x2 pending. executeBindings
 * resets the mask, and hasPendingBindings reports whether it is still nonzero.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import jalsazo.camvideo.live.R;

public final class TabBinding3 extends AbstractTabBinding2 {

    /**
     * All bits are set until the constructor's invalidateAll changes the mask to 0x2.
     */
    public long dirtyFlags = -1;

    public TabBinding3(View rootView, androidx.databinding.DataBindingComponent componentHost) {
        // The single mapped view must be a TabLayout or the cast throws ClassCastException.
        super(componentHost, rootView, (TabLayout) androidx.databinding.ViewDataBinding.mapBindings(componentHost, rootView, 1, null, null)[0]
);
        this.tabLayout.setTag(null);
        // Makes the binding retrievable from the root view through the R.id.dataBinding tag.
        rootView.setTag(R.id.dataBinding, this);
        // Sets 0x2 and requests the first rebind.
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
            // Replaces every earlier bit with 0x2 under the lock before requesting a rebind.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 23 is routed to setUser; unknown ids return false.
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
