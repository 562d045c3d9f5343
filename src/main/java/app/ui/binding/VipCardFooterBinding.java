/*
 * Exposes the single TextView of a footer layout and registers zero observed fields with the data
 * binding base class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class VipCardFooterBinding extends androidx.databinding.ViewDataBinding {
  // views
  public final TextView footerView;

  public VipCardFooterBinding(Object _bindingComponent, View _root, TextView footerView) {
    super(_bindingComponent, _root, 0);
    this.footerView = footerView;
  }
}
