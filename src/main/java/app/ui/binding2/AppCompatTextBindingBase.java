/*
 * Abstract binding for a layout bound to one AppCompatTextView, kept as targetView. It holds
 * roomInfo and userProfile fields and declares abstract setters for subclasses to implement. It
 * allocates no observed-field slots, so neither variable can be watched for field changes through
 * this class.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.chat.item.GiftMessageItem;
import app.chat.ui2.PrivateRoomChatAdapter;

public abstract class AppCompatTextBindingBase extends ViewDataBinding {
    public PrivateRoomChatAdapter roomInfo;
    public GiftMessageItem userProfile;

    public final AppCompatTextView targetView;

    public AppCompatTextBindingBase(Object bindingComponent, View root, AppCompatTextView targetView) {
        super(bindingComponent, root, 0);
        this.targetView = targetView;
    }

    public abstract void setRoomInfo(PrivateRoomChatAdapter roomInfo);

    public abstract void setUserProfile(GiftMessageItem userProfile);
}
