/*
 * Abstract data binding holding a TextView label that takes a MissedCallFragment detail, with no
 * observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.callreport2.MissedCallFragment;

public abstract class TextBinding8 extends androidx.databinding.ViewDataBinding {
  public final TextView label;

  public TextBinding8(Object _bindingComponent, View _root, TextView label) {
    super(_bindingComponent, _root, 0);
    this.label = label;
  }

  public abstract void setDetail(MissedCallFragment detail);
}
