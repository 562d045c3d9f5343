/*
 * Abstract binding exposing one TextView, titleView, with a local field count of 0, so nothing
 * observable is registered.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

public abstract class BaseTitleBinding extends androidx.databinding.ViewDataBinding {

  public final TextView titleView;

  public BaseTitleBinding(Object _bindingComponent, View _root, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }
}
