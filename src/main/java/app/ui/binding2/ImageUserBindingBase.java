package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding2.MemberInfo;
import profile.UserProfile;

/**
 * Base holding the room info and user profile for one image view. Neither value is observed.
 */
public abstract class ImageUserBindingBase extends ViewDataBinding {
    public MemberInfo mRoomInfo;
    public UserProfile mUserProfile;

    public final ImageView targetView;

    public ImageUserBindingBase(Object bindingComponent, View root, ImageView targetView) {
        super(bindingComponent, root, 0);
        this.targetView = targetView;
    }

    public abstract void setRoomInfo(MemberInfo roomInfo);

    public abstract void setUserProfile(UserProfile userProfile);
}
