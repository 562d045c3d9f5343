/*
 * Abstract binding base holding a UserInfo, with setters for a FollowAdapter, a user and an
 * Integer count that subclasses implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.follow.FollowAdapter;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public abstract class UserInfoBaseBinding2 extends ViewDataBinding {

    public UserInfo userInfo;

    public abstract void setRoomInfo(FollowAdapter roomInfo);

    public abstract void setUserInfo(UserInfo userInfo);

    public abstract void setCount(Integer count);

    /**
     * The view comes first here, but ViewDataBinding receives the component first.
     */
    public UserInfoBaseBinding2(View view, int localFieldCount, Object component) {
        super(component, view, localFieldCount);
    }
}
