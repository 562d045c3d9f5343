/*
 * Abstract binding that holds a single avatar ImageView and registers no observable local fields
 * with the base class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class AvatarBindingBase2 extends androidx.databinding.ViewDataBinding {

  public final ImageView avatarImage;

  public AvatarBindingBase2(Object _bindingComponent, View _root, ImageView avatarImage) {
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
  }
}
