/*
 * Abstract binding for a layout bound to one ImageView, kept as targetView. It holds roomInfo and
 * userProfile fields and declares abstract setters for both. It passes 0 observed-field slots, so
 * neither value can be watched for field changes here.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.chat.item.GiftMessageItem;
import app.chat.ui2.PrivateRoomChatAdapter;

public abstract class ImageUserBindingBase extends ViewDataBinding {
    public PrivateRoomChatAdapter roomInfo;
    public GiftMessageItem userProfile;

    public final ImageView targetView;

    public ImageUserBindingBase(Object bindingComponent, View root, ImageView targetView) {
        super(bindingComponent, root, 0);
        this.targetView = targetView;
    }

    public abstract void setRoomInfo(PrivateRoomChatAdapter roomInfo);

    public abstract void setUserProfile(GiftMessageItem userProfile);
}
