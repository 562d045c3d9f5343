/*
 * Abstract binding that keeps the given ImageView for subclasses and tells ViewDataBinding it
 * observes zero local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarBinding4 extends ViewDataBinding {
  public final ImageView imageView;

  public AvatarBinding4(Object _bindingComponent, View _root, ImageView target) {
    super  (_bindingComponent, _root, 0);
    this.imageView = target;
  }
}
