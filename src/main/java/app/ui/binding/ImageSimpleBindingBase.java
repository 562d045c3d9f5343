/*
 * Abstract binding that exposes one ImageView as a final field, with zero local observable fields.
 * ImageBindingImpl extends it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageSimpleBindingBase extends ViewDataBinding {
  public final ImageView image;

  public ImageSimpleBindingBase(Object _bindingComponent, View _root, ImageView image) {
    super(_bindingComponent, _root, 0);
    this.image = image;
  }
}
