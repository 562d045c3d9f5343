/*
 * Abstract binding holding one TextView, summaryView, with a local field count of 0, so no
 * observables are tracked.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

public abstract class BaseCaptionBinding extends androidx.databinding.ViewDataBinding {

  public final TextView summaryView;

  public BaseCaptionBinding(Object _bindingComponent, View _root, TextView summaryView) {
    super(_bindingComponent, _root, 0);
    this.summaryView = summaryView;
  }
}
