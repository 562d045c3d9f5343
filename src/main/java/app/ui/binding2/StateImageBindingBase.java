/*
 * Base for a play-state image binding that holds an AtRoomGuessGameItem and a
 * PrivateRoomChatAdapter beside one ImageView. Subclasses implement setters for both plus an
 * Integer count; no local fields are observed (count 0).
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import app.chat.item.AtRoomGuessGameItem;
import app.chat.ui2.PrivateRoomChatAdapter;

public abstract class StateImageBindingBase extends androidx.databinding.ViewDataBinding {
  public final ImageView imageView;

  public AtRoomGuessGameItem userInfo;

  public PrivateRoomChatAdapter itemInfo;

  public StateImageBindingBase(Object _bindingComponent, View _root, ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }

  public abstract void setUserInfo(AtRoomGuessGameItem userInfo);

  public abstract void setCount(Integer count);

  public abstract void setItemInfo(PrivateRoomChatAdapter itemInfo);
}
