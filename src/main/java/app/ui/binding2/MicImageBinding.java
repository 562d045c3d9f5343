/*
 * Wraps one image view with a bindable mic-user field and declares sender, mic-user and position
 * setters for a subclass to implement; one observable local field slot is reserved.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.live.binders.LiveMicUserAdapter;
import jalsazo.camvideo.live.live.data.LiveMicUserInfo;

public abstract class MicImageBinding extends ViewDataBinding {
    @Bindable
    public LiveMicUserInfo mMicUser;
    @NonNull
    public final ImageView micImage;

    public MicImageBinding(Object _bindingComponent, View _root, ImageView micImage) {
        super(_bindingComponent, _root, 1);
        this.micImage = micImage;
    }

    public abstract void setSender(@Nullable LiveMicUserAdapter sender);

    public abstract void setMicUser(@Nullable LiveMicUserInfo micUser);

    public abstract void setPosition(@Nullable Integer position);

}
