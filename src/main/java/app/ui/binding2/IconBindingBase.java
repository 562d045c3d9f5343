/*
 * Abstract binding exposing one ImageView as the final field icon; it observes no local fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

public abstract class IconBindingBase extends androidx.databinding.ViewDataBinding {
  public final ImageView icon;

  public IconBindingBase(Object bindingComponent, View root, ImageView icon) {
    super(bindingComponent, root, 0);
    this.icon = icon;
  }

}
