/*
 * Base for a binding with one TextView that takes an actionUser through an abstract setter. The 0
 * passed up watches no observable fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.telterix.ui.ProfileSheetDialog;

public abstract class UserActionBaseBinding extends ViewDataBinding {

  public abstract void setActionUser(ProfileSheetDialog actionUser);

  public UserActionBaseBinding(Object _bindingComponent, View _root
      , TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  public final TextView textView;
}
