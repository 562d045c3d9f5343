/*
 * Shows a user's status in a UserStatusView mapped from the root view. setUserInfo stores the
 * user, raises bit 2 and requests a rebind, and invalidateAll raises bit 8. The bind pass copies
 * and clears the flags under the lock and pushes the status number to the view when either bit is
 * set.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.follow.FollowAdapter;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.internal.widget.UserStatusView;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;

public final class UserStatusBinding extends UserInfoBaseBinding2 {

    public long dirtyFlags;
    public final UserStatusView statusView;

    public UserStatusBinding(View view, DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 1, null, null));
    }

    // Maps the views before the base constructor runs.
    private UserStatusBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(view, 0, component);

        // This starting value is replaced by 8 when invalidateAll runs at the end of the
        // constructor.
        dirtyFlags = -1;
        // Slot 0 of the one-entry mapping, which has no includes and no id table.
        UserStatusView userStatusView = (UserStatusView) bindings[0];
        statusView = userStatusView;

        // Clears the view's tag once mapping is done.
        userStatusView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // Taking a copy and zeroing it together under the lock keeps a concurrent setUserInfo
            // from losing its bit.
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        UserProperties userInfo = this.userInfo;
        int userStatus = 0;
        // 10 is bits 2 and 8: after invalidateAll the flags are 8, so 8 & 10 = 8 and the view
        // updates; after setUserInfo alone the result is 2.
        long flagEnabled = localDirtyFlags & 10;
        // A null user leaves the status at 0, and that 0 is still passed to the view.
        if (flagEnabled != 0 && userInfo != null) {
            userStatus = userInfo.getUserStatus();
        }
        if (flagEnabled != 0) {
            statusView.setData(userStatus);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 10 routes to setUserInfo; ids 11 and 1 are cast and dropped, so a value of the wrong
        // type throws ClassCastException; other ids return false.
        if (11 == variableId) {
            Integer integer = (Integer) variable;
        } else if (10 == variableId) {
            setUserInfo((UserInfo) variable);
        } else if (1 == variableId) {
            FollowAdapter followAdapter = (FollowAdapter) variable;
        } else {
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
        this.userInfo = userInfo;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        // Notifies observers of this binding that property id 10 changed.
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setCount(Integer count) {
    }
}
