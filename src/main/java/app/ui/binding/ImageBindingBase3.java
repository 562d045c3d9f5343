/*
 * Abstract base that holds a single ImageView for a subclass to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase3 extends ViewDataBinding {
  public final ImageView imageView;

  public ImageBindingBase3(Object _bindingComponent, View _root, ImageView imageView) {
    // Zero observer slots, so the base watches no observable fields.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }
}
