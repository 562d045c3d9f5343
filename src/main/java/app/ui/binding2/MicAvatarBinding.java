/*
 * Wraps one AvatarImageView with bindable sender and mic-user fields, and declares setters for
 * sender, mic user and position, leaving their behaviour to a subclass.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.live.binders.LiveMicUserAdapter;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;
import jalsazo.camvideo.live.live.data.LiveMicUserInfo;

public abstract class MicAvatarBinding extends ViewDataBinding {
    @Bindable
    public LiveMicUserAdapter mSender;
    @Bindable
    public LiveMicUserInfo mMicUser;
    @NonNull
    public final AvatarImageView avatarView;

    public MicAvatarBinding(Object _bindingComponent, View _root, AvatarImageView avatarView) {
        // Reserves one observable local field slot for an implementation to register an observed
        // object in.
        super(_bindingComponent, _root, 1);
        this.avatarView = avatarView;
    }

    public abstract void setSender(@Nullable LiveMicUserAdapter sender);

    public abstract void setMicUser(@Nullable LiveMicUserInfo micUser);

    public abstract void setPosition(@Nullable Integer position);

}
