/*
 * Abstract binding holding one ProgressBar, progressBar, tracking no observed fields, and
 * requiring subclasses to implement onRefresh.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;

public abstract class BaseProgressBinding extends androidx.databinding.ViewDataBinding {

  public final ProgressBar progressBar;

  public BaseProgressBinding(Object _bindingComponent, View _root, ProgressBar progressBar) {
    super(_bindingComponent, _root, 0);
    this.progressBar = progressBar;
  }

  public abstract void onRefresh();
}
