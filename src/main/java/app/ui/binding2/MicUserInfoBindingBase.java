/*
 * Abstract binding for a layout bound to one TextView, kept as targetView. It allocates one
 * observed-field slot for subclasses and holds the room state and mic user in mRoomState and
 * mMicUser. It declares abstract setters for those two values and a count.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.live.binders.LiveMicUserAdapter;
import jalsazo.camvideo.live.live.data.LiveMicUserInfo;

public abstract class MicUserInfoBindingBase extends ViewDataBinding {
    public LiveMicUserAdapter mRoomState;
    public LiveMicUserInfo mMicUser;

    public final TextView targetView;

    public MicUserInfoBindingBase(Object bindingComponent, View root, TextView targetView) {
        super(bindingComponent, root, 1);
        this.targetView = targetView;
    }

    public abstract void setRoomState(LiveMicUserAdapter roomState);

    public abstract void setMicUser(LiveMicUserInfo micUser);

    public abstract void setCount(Integer count);
}
