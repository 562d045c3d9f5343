/*
 * Abstract binding with a single image view and no observed local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageHolderBinding extends ViewDataBinding {
  public final ImageView image;
  
  public ImageHolderBinding(Object bindingComponent, View root, ImageView image) {
    super(bindingComponent, root, 0);
    this.image = image;
  }
}
