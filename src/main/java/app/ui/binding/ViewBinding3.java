/*
 * Binding for a layout whose root contains one plain View. It accepts user, adapter and count
 * variables but binds none of them, so its only state is dirtyFlags, which invalidateAll sets to 8
 * and the bind pass clears.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.follow.FollowAdapter;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class ViewBinding3 extends ViewHolderBaseBinding {

    public long dirtyFlags;

    public ViewBinding3(View root, DataBindingComponent dataBindingComponent) {
        // A one-entry mapping with no includes or id table, whose slot 0 becomes the view held by
        // the base.
        super(dataBindingComponent, root, (View) mapBindings(dataBindingComponent, root, 1, null, null)[0]);

        // Replaced by 8 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1;
        this.view.setTag(null);
        // Lets the binding be looked up from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 11, 10 and 1 are cast to Integer, UserInfo and FollowAdapter and then dropped, so a
        // value of the wrong type throws ClassCastException.
        if (11 == variableId) {
            Integer num = (Integer) variable;
        } else if (10 == variableId) {
            UserInfo userInfo = (UserInfo) variable;
        } else if (1 == variableId) {
            FollowAdapter followAdapter = (FollowAdapter) variable;
        } else {
            // Any id other than the three above is reported as not handled.
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void setRoomInfo(FollowAdapter roomInfo) {
    }

    @Override
    public final void setUserInfo(UserInfo userInfo) {
    }

    @Override
    public final void setCount(Integer count) {
    }
}
