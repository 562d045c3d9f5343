/*
 * An abstract base binding that exposes one ImageView and observes no fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageBindingBase5 extends androidx.databinding.ViewDataBinding {
  public final ImageView imageView;

  public ImageBindingBase5(Object _bindingComponent, View _root, ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }
}
