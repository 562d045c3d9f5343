/*
 * Base for the text layout that the room-name dialog includes as include1. It takes userProfile
 * and roomState through abstract setters, and the 0 passed up watches no observable fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dialog6.PrivateRoomNameDialog;
import app.gameroom.viewmodel.PrivateRoomViewModel;

public abstract class TextWithActionBinding extends ViewDataBinding {

  public abstract void setUserProfile(PrivateRoomNameDialog userProfile);
  public abstract void setRoomState(PrivateRoomViewModel roomState);

  public TextWithActionBinding(Object _bindingComponent, View _root
      , TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  public final TextView textView;
}
