/*
 * Base for an image binding with one observed local field (count 1) and a ButtonItem roomInfo;
 * subclasses implement setRoomInfo and setItemSelect, which takes a ChatItemBinder.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import app.chat.ui2.ChatItemBinder;
import app.live.model2.ButtonItem;

public abstract class RoomImageBindingBase extends androidx.databinding.ViewDataBinding {
  public final ImageView imageView;

  public ButtonItem roomInfo;

  public RoomImageBindingBase(Object _bindingComponent, View _root, ImageView imageView) {
    super(_bindingComponent, _root, 1);
    this.imageView = imageView;
  }

  public abstract void setRoomInfo(ButtonItem roomInfo);

  public abstract void setItemSelect(ChatItemBinder itemSelect);
}
