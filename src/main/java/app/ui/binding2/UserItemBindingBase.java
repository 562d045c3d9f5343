/*
 * Base for a binding over one UserItemView with an IncomeProfile roomMember. Subclasses implement
 * setters for the member, a RoomUserBinding callback and an Integer count; no local fields are
 * observed (count 0).
 */
package app.ui.binding2;

import android.view.View;

import app.live.model2.IncomeProfile;
import audience.view.RoomUserBinding;
import jalsazo.camvideo.live.live.view.UserItemView;

public abstract class UserItemBindingBase extends androidx.databinding.ViewDataBinding {
  public final UserItemView userItemView;

  public IncomeProfile roomMember;

  public UserItemBindingBase(Object _bindingComponent, View _root, UserItemView userItemView) {
    super(_bindingComponent, _root, 0);
    this.userItemView = userItemView;
  }

  public abstract void setRoomMember(IncomeProfile roomMember);

  public abstract void setCallback(RoomUserBinding callback);

  public abstract void setCount(Integer count);
}
