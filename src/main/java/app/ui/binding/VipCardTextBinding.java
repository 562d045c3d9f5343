/*
 * Exposes the single TextView of a text layout and registers zero observed fields with the base
 * class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class VipCardTextBinding extends androidx.databinding.ViewDataBinding {
  // views
  public final TextView titleView;

  public VipCardTextBinding(Object _bindingComponent, View _root, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }
}
