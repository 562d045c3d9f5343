/*
 * Abstract data binding that holds a ProgressBar and takes a MatchScrollFragment card model; it
 * tells its superclass there are no observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import app.match.MatchScrollFragment;

public abstract class CardProgressBinding extends androidx.databinding.ViewDataBinding {
  public final ProgressBar bar;

  public CardProgressBinding(Object _bindingComponent, View _root, ProgressBar bar) {
    super(_bindingComponent, _root, 0);
    this.bar = bar;
  }

  public abstract void setCardModel(MatchScrollFragment cardModel);
}
