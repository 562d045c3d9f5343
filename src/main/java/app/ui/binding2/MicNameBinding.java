/*
 * Wraps one text view, nameText, with a bindable mic-user field and declares sender, mic-user and
 * position setters for a subclass; one observable local field slot is reserved.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.live.binders.LiveMicUserAdapter;
import jalsazo.camvideo.live.live.data.LiveMicUserInfo;

public abstract class MicNameBinding extends ViewDataBinding {
    @Bindable
    public LiveMicUserInfo mMicUser;
    @NonNull
    public final TextView nameText;

    public MicNameBinding(Object _bindingComponent, View _root, TextView nameText) {
        super(_bindingComponent, _root, 1);
        this.nameText = nameText;
    }

    public abstract void setSender(@Nullable LiveMicUserAdapter sender);

    public abstract void setMicUser(@Nullable LiveMicUserInfo micUser);

    public abstract void setPosition(@Nullable Integer position);

}
