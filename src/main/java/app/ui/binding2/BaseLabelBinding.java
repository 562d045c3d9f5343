/*
 * Abstract binding exposing one TextView, labelView, with a local field count of 0, so no
 * observables are tracked.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

public abstract class BaseLabelBinding extends androidx.databinding.ViewDataBinding {

  public final TextView labelView;

  public BaseLabelBinding(Object _bindingComponent, View _root, TextView labelView) {
    super(_bindingComponent, _root, 0);
    this.labelView = labelView;
  }
}
