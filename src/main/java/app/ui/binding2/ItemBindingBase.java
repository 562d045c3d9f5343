/*
 * Base for single-image bindings driven by a BaseItem and a PrivateRoomChatAdapter. Subclasses
 * implement both setters and read userInfo and itemInfo when binding; no local fields are
 * observed, so the count passed is 0.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import app.chat.item.BaseItem;
import app.chat.ui2.PrivateRoomChatAdapter;

public abstract class ItemBindingBase extends androidx.databinding.ViewDataBinding {
  public final ImageView imageView;

  public BaseItem userInfo;

  public PrivateRoomChatAdapter itemInfo;

  public ItemBindingBase(Object _bindingComponent, View _root, ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }

  public abstract void setUserInfo(BaseItem userInfo);

  public abstract void setItemInfo(PrivateRoomChatAdapter itemInfo);
}
