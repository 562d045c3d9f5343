/*
 * Abstract data binding whose subclasses take a MissedCallFragment detail; the caller decides how
 * many observable local fields the superclass reserves.
 */
package app.ui.binding;

import android.view.View;

import app.callreport2.MissedCallFragment;

public abstract class DetailItemBinding extends androidx.databinding.ViewDataBinding {
  public DetailItemBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDetail(MissedCallFragment detail);
}
