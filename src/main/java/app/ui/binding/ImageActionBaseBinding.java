/*
 * Abstract binding holder for a layout with one ImageView and no observable fields, whose
 * subclasses must accept a UserInfoActivity through setUser.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageActionBaseBinding extends ViewDataBinding {
  public final ImageView imageView;

  public ImageActionBaseBinding(Object _bindingComponent, View _root, ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }

  public abstract void setUser(UserInfoActivity user);
}
