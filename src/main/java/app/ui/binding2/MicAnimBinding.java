/*
 * Wraps one AnimEffectView together with a bindable mic-user object, and declares setters for
 * sender, mic user and position for a subclass to implement.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.live.binders.LiveMicUserAdapter;
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;
import jalsazo.camvideo.live.live.data.LiveMicUserInfo;

public abstract class MicAnimBinding extends ViewDataBinding {
    @Bindable
    public LiveMicUserInfo mMicUser;
    @NonNull
    public final AnimEffectView animView;

    public MicAnimBinding(Object _bindingComponent, View _root, AnimEffectView animView) {
        // One observable local field slot, index 0, is reserved; MicAnimBindingImpl registers the
        // mic user in it through updateRegistration.
        super(_bindingComponent, _root, 1);
        this.animView = animView;
    }

    public abstract void setSender(@Nullable LiveMicUserAdapter sender);

    public abstract void setMicUser(@Nullable LiveMicUserInfo micUser);

    public abstract void setPosition(@Nullable Integer position);

}
