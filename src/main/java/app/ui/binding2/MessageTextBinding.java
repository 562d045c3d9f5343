/*
 * Abstract binding around one TextView that declares a PrivateRoomNameDialog setter and a
 * PrivateRoomViewModel setter for a concrete subclass to route from setVariable. It reserves no
 * observable local slots.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dialog6.PrivateRoomNameDialog;
import app.gameroom.viewmodel.PrivateRoomViewModel;

public abstract class MessageTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    public MessageTextBinding(Object _bindingComponent, View _root, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

    @Nullable
    public abstract void setCardInfo(@Nullable PrivateRoomNameDialog cardInfo);

    @Nullable
    public abstract void setStatusInfo(@Nullable PrivateRoomViewModel statusInfo);
}
