/*
 * Base for bindings over a single ImageView with no observed fields: the constructor passes 0 as
 * the local field count and keeps the view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageBindingBase2 extends androidx.databinding.ViewDataBinding {
  public final ImageView imageView;

  public ImageBindingBase2(Object _bindingComponent, View _root, ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }
}
