package app.ui.binding;

import android.view.View;

import app.callreport2.MissedCallFragment;

/**
 * Base with no typed view fields. The local field count is supplied by the subclass.
 */
public abstract class DetailItemBinding extends androidx.databinding.iN_2 {
  public DetailItemBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }

  /**
   * Subclasses take the detail as a MissedCallFragment.
   */
  public abstract void setDetail(MissedCallFragment detail);
}
