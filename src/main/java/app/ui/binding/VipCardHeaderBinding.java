/*
 * Exposes the single TextView of a header layout and registers zero observed fields with the data
 * binding base class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class VipCardHeaderBinding extends androidx.databinding.ViewDataBinding {
  // views
  public final TextView headerView;

  public VipCardHeaderBinding(Object _bindingComponent, View _root, TextView headerView) {
    super(_bindingComponent, _root, 0);
    this.headerView = headerView;
  }
}
