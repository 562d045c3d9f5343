package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import app.chat.item.UserDataItem;
import app.chat.ui2.PrivateRoomChatAdapter;

/**
 * Abstract base that holds an image view together with a user and item info.
 */
public abstract class ItemBindingBase extends androidx.databinding.iN_2 {
  public final ImageView imageView;

  public UserDataItem userInfo;

  public PrivateRoomChatAdapter itemInfo;

  /**
   * Passes zero as the second constructor argument.
   */
  public ItemBindingBase(Object _bindingComponent, View _root, ImageView imageView) {
    super(_root, 0, _bindingComponent);
    this.imageView = imageView;
  }

  public abstract void setUserInfo(UserDataItem userInfo);

  public abstract void setItemInfo(PrivateRoomChatAdapter itemInfo);
}
