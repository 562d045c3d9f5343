/*
 * Abstract binding holder keeping one TextView as a public final field, observing no fields, and
 * declaring setUser for subclasses to take a UserInfoActivity.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextActionBaseBinding extends ViewDataBinding {
  public final TextView textView;

  public TextActionBaseBinding(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  public abstract void setUser(UserInfoActivity user);
}
