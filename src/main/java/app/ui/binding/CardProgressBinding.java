package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import app.match.MatchScrollFragment;

/**
 * Base for a progress bar bound to a MatchScrollFragment card model.
 */
public abstract class CardProgressBinding extends androidx.databinding.iN_2 {
  public final ProgressBar bar;

  public CardProgressBinding(Object _bindingComponent, View _root, ProgressBar bar) {
    super(_root, 0, _bindingComponent);
    this.bar = bar;
  }

  public abstract void setCardModel(MatchScrollFragment cardModel);
}
