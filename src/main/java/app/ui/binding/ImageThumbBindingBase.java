/*
 * Abstract base exposing one ImageView to the binding that extends it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageThumbBindingBase extends ViewDataBinding {
  public final ImageView imageView;

  public ImageThumbBindingBase(Object _bindingComponent, View _root, ImageView imageView) {
    // Passes 0 observer slots, so no observable fields are registered.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }
}
