/*
 * Exposes the single ImageView of an image layout and registers zero observed fields with the data
 * binding base class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class VipCardImageBinding extends androidx.databinding.ViewDataBinding {
  // views
  public final ImageView imageView;

  public VipCardImageBinding(Object _bindingComponent, View _root, ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }
}
