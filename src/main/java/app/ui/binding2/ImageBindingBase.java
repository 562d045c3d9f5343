/*
 * Abstract binding exposing one ImageView as the final field image, passing 0 observable local
 * fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageBindingBase extends androidx.databinding.ViewDataBinding {
  public final ImageView image;

  public ImageBindingBase(Object bindingComponent, View root, ImageView image) {
    super(bindingComponent, root, 0);
    this.image = image;
  }

}
