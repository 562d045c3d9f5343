/*
 * Abstract binding exposing one ImageView, iconView, and registering no observed local fields
 * (count 0).
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

public abstract class BaseImageBinding3 extends androidx.databinding.ViewDataBinding {

  public final ImageView iconView;

  public BaseImageBinding3(Object _bindingComponent, View _root, ImageView iconView) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
  }
}
