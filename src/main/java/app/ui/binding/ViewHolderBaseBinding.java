/*
 * Abstract binding base that holds one View and declares room adapter, user and count setters;
 * each subclass decides what, if anything, those setters bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.follow.FollowAdapter;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public abstract class ViewHolderBaseBinding extends ViewDataBinding {

    public final View view;

    public ViewHolderBaseBinding(Object obj, View root, View view) {
        super(obj, root, 0);
        this.view = view;
    }

    public abstract void setRoomInfo(FollowAdapter roomInfo);

    public abstract void setUserInfo(UserInfo userInfo);

    public abstract void setCount(Integer count);
}
