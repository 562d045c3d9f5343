/*
 * Abstract binding for a layout bound to one ImageView, kept as imageView rather than targetView.
 * It holds a userTag field and declares abstract setters for room info and the user tag. No
 * observed-field slots are allocated.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.chat.item.BaseItem;
import app.chat.ui2.PrivateRoomChatAdapter;

public abstract class ImageSlotBindingBase extends ViewDataBinding {
    public BaseItem userTag;

    public final ImageView imageView;

    public ImageSlotBindingBase(Object bindingComponent, View root, ImageView targetView) {
        super(bindingComponent, root, 0);
        this.imageView = targetView;
    }

    public abstract void setRoomInfo(PrivateRoomChatAdapter roomInfo);

    public abstract void setUserTag(BaseItem userTag);
}
