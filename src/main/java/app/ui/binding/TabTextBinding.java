/*
 * Abstract data binding holding a TextView label that takes a MatchFragment model, with no
 * observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.match.MatchFragment;

public abstract class TabTextBinding extends androidx.databinding.ViewDataBinding {
  public final TextView label;

  public TabTextBinding(Object _bindingComponent, View _root, TextView label) {
    super(_bindingComponent, _root, 0);
    this.label = label;
  }

  public abstract void setModel(MatchFragment model);
}
