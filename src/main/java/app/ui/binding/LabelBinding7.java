/*
 * Abstract data binding exposing one TextView label that takes a MatchFragment model, with no
 * observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.match.MatchFragment;

public abstract class LabelBinding7 extends androidx.databinding.ViewDataBinding {
  public final TextView label;

  public LabelBinding7(Object _bindingComponent, View _root, TextView label) {
    super(_bindingComponent, _root, 0);
    this.label = label;
  }

  public abstract void setModel(MatchFragment model);
}
