/*
 * Abstract binding holding a single ImageView, with zero observable local fields reserved in the
 * base class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageBindingBase6 extends androidx.databinding.ViewDataBinding {

  public final ImageView image;

  public ImageBindingBase6(Object _bindingComponent, View _root, ImageView image) {
    super(_bindingComponent, _root, 0);
    this.image = image;
  }
}
