/*
 * Abstract binding that keeps one ImageView for subclasses and registers no observable local
 * fields with ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding5 extends ViewDataBinding {
  public final ImageView imageView;

  public ImageBinding5(Object _bindingComponent, View _root, ImageView imageView) {
    super  (_bindingComponent, _root, 0);
    this.imageView = imageView;
  }
}
