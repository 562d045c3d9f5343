/*
 * Declares an abstract data-binding base holding one ImageView and zero observed local fields,
 * which ThumbItemBinding extends.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractThumbItemBinding extends ViewDataBinding {
  public final ImageView imageView;

  public AbstractThumbItemBinding(Object _bindingComponent, View _root, ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }
}
