/*
 * Base for a binding with one TextView that takes userProfile and roomState through two abstract
 * setters. The 0 passed up means it watches no observable fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dialog6.PrivateRoomNameDialog;
import app.gameroom.viewmodel.PrivateRoomViewModel;

public abstract class TextBaseBinding extends ViewDataBinding {

  public abstract void setUserProfile(PrivateRoomNameDialog userProfile);
  public abstract void setRoomState(PrivateRoomViewModel roomState);

  public TextBaseBinding(Object _bindingComponent, View _root
      , TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  public final TextView textView;
}
