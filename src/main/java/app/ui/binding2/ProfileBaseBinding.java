/*
 * Base for a binding with one TextView that takes userProfile and roomState. userProfile is stored
 * here for subclasses, and the 1 passed up reserves one observer slot, which a subclass uses for
 * the profile's LiveData.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dialog6.PrivateRoomNameDialog;
import app.gameroom.viewmodel.PrivateRoomViewModel;

public abstract class ProfileBaseBinding extends ViewDataBinding {

  public abstract void setUserProfile(PrivateRoomNameDialog userProfile);
  public abstract void setRoomState(PrivateRoomViewModel roomState);

  public ProfileBaseBinding(Object _bindingComponent, View _root
      , TextView textView) {
    super(_bindingComponent, _root, 1);
    this.textView = textView;
  }

  public PrivateRoomNameDialog userProfile;

  public final TextView textView;
}
