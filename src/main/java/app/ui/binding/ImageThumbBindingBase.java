package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

/**
 * Abstract holder exposing one ImageView, passing zero observed local fields upward.
 */
public abstract class ImageThumbBindingBase extends iN_2 {
  public final ImageView imageView;

  public ImageThumbBindingBase(Object _bindingComponent, View _root, ImageView imageView) {
    super(_root, 0, _bindingComponent);
    this.imageView = imageView;
  }
}
