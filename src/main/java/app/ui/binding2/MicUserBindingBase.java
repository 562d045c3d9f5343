/*
 * Abstract binding for a layout bound to one ImageView, kept as targetView. It allocates one
 * observed-field slot and holds the mic user in mMicUser. It declares abstract setters for the
 * room state, the mic user and a count.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.live.binders.LiveMicUserAdapter;
import jalsazo.camvideo.live.live.data.LiveMicUserInfo;

public abstract class MicUserBindingBase extends ViewDataBinding {
    public LiveMicUserInfo mMicUser;

    public final ImageView targetView;

    public MicUserBindingBase(Object bindingComponent, View root, ImageView targetView) {
        super(bindingComponent, root, 1);
        this.targetView = targetView;
    }

    public abstract void setRoomState(LiveMicUserAdapter roomState);

    public abstract void setMicUser(LiveMicUserInfo micUser);

    public abstract void setCount(Integer count);
}
