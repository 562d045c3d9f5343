/*
 * Binds a user's nickname into a TextView mapped from the root view. setUserInfo stores the user,
 * raises bit 2 and requests a rebind, while invalidateAll raises bit 8. executeBindings takes a
 * copy of the flags and clears them under the lock, then writes the nickname when either bit was
 * set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.follow.FollowAdapter;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class UserNameBinding extends UserInfoItemBinding {

    public long dirtyFlags;

    public UserNameBinding(View view, DataBindingComponent dataBindingComponent) {
        // A one-entry mapping with no includes or id table, whose slot 0 is the TextView given to
        // the base.
        super(dataBindingComponent, view, (TextView) mapBindings(dataBindingComponent, view, 1, null, null)[0]);

        // The constructor's last call, invalidateAll, replaces this value with 8.
        this.dirtyFlags = -1;
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setUserInfo call during the pass
            // raises a fresh bit for the next pass instead of being lost.
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserProperties userInfo = this.userInfo;
        String nickName = null;
        // Mask 10 covers bits 2 and 8: invalidateAll's 8 gives 8, and setUserInfo's 2 gives 2, so
        // either one rewrites the text.
        long flagEnabled = localDirtyFlags & 10;
        // With a null user the nickname stays null, and the view text is set to null.
        if (flagEnabled != 0 && userInfo != null) {
            nickName = userInfo.getNickName();
        }
        if (flagEnabled != 0) {
            TextViewBindingAdapter.setText(this.textView, nickName);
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
        // Id 10 goes to setUserInfo, ids 11 and 1 are only cast, and any other id returns false.
        if (11 == variableId) {
            Integer num = (Integer) variable;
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
    public final void setAdapter(FollowAdapter roomInfo) {
    }

    @Override
    public final void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Tells property callbacks that property id 10 changed.
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setBadgeCount(Integer num) {
    }
}
