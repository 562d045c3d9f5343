/*
 * Abstract binding that stores one ImageView passed in by its subclass and tracks no observable
 * local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageAvatarBindingBase extends androidx.databinding.ViewDataBinding {

  public final ImageView image;

  public ImageAvatarBindingBase(Object _bindingComponent, View _root, ImageView image) {
    super(_bindingComponent, _root, 0);
    this.image = image;
  }
}
