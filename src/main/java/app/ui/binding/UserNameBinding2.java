/*
 * Shows a user's nickname in a text view. setUserInfo stores the user, sets bit 1 and schedules a
 * rebind. setDetail accepts its model but stores nothing, so variable id 1 never changes the
 * output. executeBindings reads the nickname only when bit 1 or the invalidate bit 4 is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jalsazo.camvideo.live.lib_commons.model.search.NewUserInfo;
import app.ui.users.NewUserItemModel;

public final class UserNameBinding2 extends UserStatusBinding2 {

    public long dirtyFlags;

    public UserNameBinding2(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void executeBindings() {
        String userNickName;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NewUserInfo userInfo = this.userInfo;
        // With no user, or with neither bit of mask 5 set, the nickname stays null; a null user
        // after invalidateAll therefore writes null text.
        if ((dirtyFlags & 5) == 0 || userInfo == null) {
            userNickName = null;
        } else {
            userNickName = userInfo.getNickname();
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.textView, userNickName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 sets the user, id 1 goes to the empty setDetail, and any other id returns false.
        if (10 == variableId) {
            setUserInfo((NewUserInfo) variable);
        } else if (1 != variableId) {
            variableSet = false;
        } else {
            setDetail((NewUserItemModel) variable);
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }

    @Override
    public final void setDetail(NewUserItemModel detail) {
    }

    @Override
    public final void setUserInfo(NewUserInfo userInfo) {
        // The user is stored before the bit is set, so the scheduled pass reads this user.
        this.userInfo = userInfo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
