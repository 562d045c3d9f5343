/*
 * Declares an abstract data-binding base holding one ImageView and observing no local fields,
 * which ImageLabelBinding extends.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageLabelBinding extends ViewDataBinding {
  public final ImageView imageView;

  public AbstractImageLabelBinding(Object _bindingComponent, View _root, ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }
}
