/*
 * Declares the fields shared by a screen binding with twelve bound parts: seven plain views and
 * five included sub-layouts, each backed by its own binding. The constructor only stores what it
 * is given. A subclass or caller therefore has to supply every view and include binding already
 * resolved.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseScreenBinding extends ViewDataBinding {
  public BaseScreenBinding(Object bindingComponent, View root
      , ImageFieldBindingBase headerInclude
      , ImageView avatarView
      , ImageView closeButton
      , ConstraintLayout rootLayout
      , TextView titleView
      , TextHeaderBindingBase3 contentInclude
      , TextView subtitleView
      , TextView messageView
      , TextHintBindingBase footerInclude
      , TextFieldBindingBase actionInclude
      , TextView countView
      , TitleBindingBase2 bodyInclude
      ) {
    // The count 5 tells the base class how many local fields it tracks. It matches the five
    // include bindings, which IncludedScreenBinding handles as local field ids 0 through 4.
    super (bindingComponent, root, 5);
    this.headerInclude = headerInclude;
    this.avatarView = avatarView;
    this.closeButton = closeButton;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.contentInclude = contentInclude;
    this.subtitleView = subtitleView;
    this.messageView = messageView;
    this.footerInclude = footerInclude;
    this.actionInclude = actionInclude;
    this.countView = countView;
    this.bodyInclude = bodyInclude;
  }
  public final ImageFieldBindingBase headerInclude;
  public final ImageView avatarView;
  public final ImageView closeButton;
  public final ConstraintLayout rootLayout;
  public final TextView titleView;
  public final TextHeaderBindingBase3 contentInclude;
  public final TextView subtitleView;
  public final TextView messageView;
  public final TextHintBindingBase footerInclude;
  public final TextFieldBindingBase actionInclude;
  public final TextView countView;
  public final TitleBindingBase2 bodyInclude;
}
