/*
 * Wraps one image view, coverImage, with a bindable mic-user field and declares sender, mic-user
 * and position setters for a subclass; one observable local field slot is reserved.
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

public abstract class MicUserBinding extends ViewDataBinding {
    @Bindable
    public LiveMicUserInfo mMicUser;
    @NonNull
    public final ImageView coverImage;

    public MicUserBinding(Object _bindingComponent, View _root, ImageView coverImage) {
        super(_bindingComponent, _root, 1);
        this.coverImage = coverImage;
    }

    public abstract void setSender(@Nullable LiveMicUserAdapter sender);

    public abstract void setMicUser(@Nullable LiveMicUserInfo micUser);

    public abstract void setPosition(@Nullable Integer position);

}
