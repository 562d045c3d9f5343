/*
 * Abstract data binding that holds a ProgressBar and takes a MatchFragment model, with no
 * observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import app.match.MatchFragment;

public abstract class ProgressBinding2 extends androidx.databinding.ViewDataBinding {
  public final ProgressBar bar;

  public ProgressBinding2(Object _bindingComponent, View _root, ProgressBar bar) {
    super(_bindingComponent, _root, 0);
    this.bar = bar;
  }

  public abstract void setModel(MatchFragment model);
}
