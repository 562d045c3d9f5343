/*
 * Concrete binding for the BgToolView layout. The constructor finds the view, attaches this
 * binding to the root and marks it dirty. The rebind that the constructor schedules then calls
 * executeBindings, which clears the flags. A user can be set by variable id 23.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.BgToolView;

public final class BgToolBinding extends AbstractBgToolBinding {

    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 0x2; any
     * nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1;

    public BgToolBinding(View rootView, androidx.databinding.DataBindingComponent componentHost) {
        // mapBindings scans the root with one binding slot and returns the found views by index;
        // the view in slot 0 must be a BgToolView or the cast throws ClassCastException.
        super(componentHost, rootView, (BgToolView) androidx.databinding.ViewDataBinding.mapBindings(componentHost, rootView, 1, null, null)[0]
);
        // Clears the plain tag that mapBindings used to locate this view.
        this.bgToolView.setTag(null);
        // Stores this binding under R.id.dataBinding on the root, where the data binding library
        // looks it up from a view.
        rootView.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting under the lock makes hasPendingBindings report false afterwards.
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
            // Overwrites rather than ORs any earlier bits; 0x2 is the only bit this class sets.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 23 is accepted; any other id returns false so the caller knows the variable is
        // not part of this layout.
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
