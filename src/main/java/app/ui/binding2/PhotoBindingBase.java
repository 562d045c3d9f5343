/*
 * Abstract binding exposing one ImageView as the final field photo, with no observable local
 * fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

public abstract class PhotoBindingBase extends androidx.databinding.ViewDataBinding {
  public final ImageView photo;

  public PhotoBindingBase(Object bindingComponent, View root, ImageView photo) {
    super(bindingComponent, root, 0);
    this.photo = photo;
  }

}
