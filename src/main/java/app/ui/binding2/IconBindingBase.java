package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

/**
 * Base for layouts exposing one ImageView named icon.
 */
public abstract class IconBindingBase extends androidx.databinding.iN_2 {
  public final ImageView icon;

  public IconBindingBase(Object bindingComponent, View root, ImageView icon) {
    super(root, 0, bindingComponent);
    this.icon = icon;
  }

}
