/*
 * Base for a user-avatar image binding that holds a BaseItem userInfo beside one ImageView, with
 * setters for the item and for a PrivateRoomChatAdapter; no local fields are observed (count 0).
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import app.chat.item.BaseItem;
import app.chat.ui2.PrivateRoomChatAdapter;

public abstract class UserAvatarBindingBase extends androidx.databinding.ViewDataBinding {
  public BaseItem userInfo;

  public final ImageView imageView;

  public UserAvatarBindingBase(Object _bindingComponent, View _root, ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }

  public abstract void setUserInfo(BaseItem userInfo);

  public abstract void setItemInfo(PrivateRoomChatAdapter itemInfo);
}
