/*
 * Abstract binding exposing a single ImageView and registering no observable fields, as the zero
 * passed to the superclass shows.
 */
package ui.beauty.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding extends ViewDataBinding {
  public final ImageView imageView;

  public ImageItemBinding(Object _bindingComponent, View _root, ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }
}
