package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * Base holding one ImageView with zero observed fields.
 */
public abstract class ImageBindingBase5 extends androidx.databinding.iN_2 {
  public final ImageView imageView;

  public ImageBindingBase5(Object _bindingComponent, View _root, ImageView imageView) {
    super(_root, 0, _bindingComponent);
    this.imageView = imageView;
  }
}
