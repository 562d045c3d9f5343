/*
 * Abstract binding base exposing a single ImageView, with no observed local fields passed to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageHeaderBinding2 extends ViewDataBinding {
  public final ImageView image;

  public ImageHeaderBinding2(Object _bindingComponent, View _root, ImageView image) {
    super(_bindingComponent, _root, 0);
    this.image = image;
  }
}
