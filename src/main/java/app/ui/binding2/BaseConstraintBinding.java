/*
 * Abstract binding holder for a ConstraintLayout row with an image view, a text view and an
 * included TitleTextBinding4. It also exposes that include's titleText directly as tagView.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseConstraintBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final TitleTextBinding4 userBinding;

  public final ImageView avatarView;

  public final TextView nameView;

  public final TextView tagView;

  public BaseConstraintBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView avatarView, TextView nameView,
      TitleTextBinding4 userBinding) {
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.userBinding = userBinding;
    // tagView is read through userBinding, so userBinding must be non-null here or construction
    // throws a NullPointerException.
    this.tagView = this.userBinding.titleText;
  }
}
