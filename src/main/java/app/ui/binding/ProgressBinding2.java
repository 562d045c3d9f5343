package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import app.match.MatchFragment;

/**
 * Base for a progress bar bound to a MatchFragment model. ProgressTabBinding includes it.
 */
public abstract class ProgressBinding2 extends androidx.databinding.iN_2 {
  public final ProgressBar bar;

  public ProgressBinding2(Object _bindingComponent, View _root, ProgressBar bar) {
    super(_root, 0, _bindingComponent);
    this.bar = bar;
  }

  public abstract void setModel(MatchFragment model);
}
