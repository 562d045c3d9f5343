package app.ui.binding;

import android.view.View;

import app.callreport2.CallExitDialog;

public abstract class BaseItemBinding extends androidx.databinding.iN_2 {
  public BaseItemBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }

  /**
   * Subclasses receive the bound item through this setter; the generic variable path in each
   * subclass casts to CallExitDialog before calling it.
   */
  public abstract void setItem(CallExitDialog item);
}
