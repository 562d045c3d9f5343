/*
 * Holds the avatar ImageView and requires subclasses to accept a user through setUser. Passing 0
 * to super means no observable local fields.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Avatar image base binding.
 */
public abstract class AvatarBindingBase extends ViewDataBinding {
    public final ImageView avatar;

    public AvatarBindingBase(Object component, View root, ImageView imageView) {
        super(component, root, 0);
        this.avatar = imageView;
    }

    public abstract void setUser(UserInfoActivity userInfo);
}
