package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

/**
 * Abstract holder exposing one ImageView with zero observed local fields.
 */
public abstract class ImageBindingBase3 extends iN_2 {
  public final ImageView imageView;

  public ImageBindingBase3(Object _bindingComponent, View _root, ImageView imageView) {
    super(_root, 0, _bindingComponent);
    this.imageView = imageView;
  }
}
