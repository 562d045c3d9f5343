package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

/**
 * Base for layouts exposing one ImageView as image.
 */
public abstract class ImageBindingBase extends androidx.databinding.iN_2 {
  public final ImageView image;

  public ImageBindingBase(Object bindingComponent, View root, ImageView image) {
    super(root, 0, bindingComponent);
    this.image = image;
  }

}
