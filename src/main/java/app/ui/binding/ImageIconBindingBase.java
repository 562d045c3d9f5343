/*
 * Abstract base that keeps the ImageView its concrete binding supplies at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageIconBindingBase extends ViewDataBinding {
  public final ImageView imageView;

  public ImageIconBindingBase(Object _bindingComponent, View _root, ImageView imageView) {
    // A local field count of 0 means no observables are tracked.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }
}
