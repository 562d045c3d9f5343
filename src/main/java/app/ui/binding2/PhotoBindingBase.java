package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

/**
 * Base for layouts exposing one ImageView named photo.
 */
public abstract class PhotoBindingBase extends androidx.databinding.iN_2 {
  public final ImageView photo;

  public PhotoBindingBase(Object bindingComponent, View root, ImageView photo) {
    super(root, 0, bindingComponent);
    this.photo = photo;
  }

}
