/*
 * Base for a dialog layout made of a content ConstraintLayout, a divider and three included
 * layouts, whose bindings are kept as include, include0 and include1. Subclasses store userProfile
 * and roomState here and push them into the includes. The 3 passed up reserves three observer
 * slots, one per include.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.dialog6.PrivateRoomNameDialog;
import app.gameroom.viewmodel.PrivateRoomViewModel;

public abstract class ModifyRoomNameBaseBinding extends ViewDataBinding {

  public abstract void setUserProfile(PrivateRoomNameDialog userProfile);
  public abstract void setRoomState(PrivateRoomViewModel roomState);

  public ModifyRoomNameBaseBinding(Object _bindingComponent, View _root
      , AbstractViewModelBinding include, View divider, ConstraintLayout contentLayout, AbstractRecyclerViewModelBinding include0, TextView textView, TextWithActionBinding include1) {
    super(_bindingComponent, _root, 3);
    this.include = include;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.include0 = include0;
    this.include1 = include1;
  }

  /**
   * Null until the subclass setter runs; a null value is still passed down to the includes.
   */
  public PrivateRoomNameDialog userProfile;

  public PrivateRoomViewModel roomState;

  public final AbstractRecyclerViewModelBinding include0;
  public final View divider;
  public final AbstractViewModelBinding include;
  public final TextWithActionBinding include1;
  public final ConstraintLayout contentLayout;
}
