/*
 * Abstract binding exposing one TextView, subtitleView, with a local field count of 0, so no
 * observables are registered.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

public abstract class BaseProgressLabelBinding extends androidx.databinding.ViewDataBinding {

  public final TextView subtitleView;

  public BaseProgressLabelBinding(Object _bindingComponent, View _root, TextView subtitleView) {
    super(_bindingComponent, _root, 0);
    this.subtitleView = subtitleView;
  }
}
