/*
 * Abstract binding that exposes one ImageView as a final field, with zero local observable fields.
 * ImageSimpleBindingImpl extends it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageSimpleBindingBase2 extends ViewDataBinding {
  public final ImageView image;

  public ImageSimpleBindingBase2(Object _bindingComponent, View _root, ImageView image) {
    super(_bindingComponent, _root, 0);
    this.image = image;
  }
}
