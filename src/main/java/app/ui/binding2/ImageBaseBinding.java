/*
 * Base for a binding with a single ImageView that takes userProfile and roomState through two
 * abstract setters. The 0 passed up means it watches no observable fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.dialog6.PrivateRoomNameDialog;
import app.gameroom.viewmodel.PrivateRoomViewModel;

public abstract class ImageBaseBinding extends ViewDataBinding {

  public abstract void setUserProfile(PrivateRoomNameDialog userProfile);
  public abstract void setRoomState(PrivateRoomViewModel roomState);

  public ImageBaseBinding(Object _bindingComponent, View _root
      , ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }

  public final ImageView imageView;
}
