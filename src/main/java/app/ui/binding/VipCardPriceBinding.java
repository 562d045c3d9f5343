/*
 * Exposes the single TextView of a price layout and registers zero observed fields with the base
 * class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class VipCardPriceBinding extends androidx.databinding.ViewDataBinding {
  // views
  public final TextView priceView;

  public VipCardPriceBinding(Object _bindingComponent, View _root, TextView priceView) {
    super(_bindingComponent, _root, 0);
    this.priceView = priceView;
  }
}
