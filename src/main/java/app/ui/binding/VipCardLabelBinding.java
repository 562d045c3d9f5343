/*
 * Exposes the single TextView of a label layout and registers zero observed fields with the base
 * class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class VipCardLabelBinding extends androidx.databinding.ViewDataBinding {
  // views
  public final TextView labelView;

  public VipCardLabelBinding(Object _bindingComponent, View _root, TextView labelView) {
    super(_bindingComponent, _root, 0);
    this.labelView = labelView;
  }
}
