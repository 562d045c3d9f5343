/*
 * Abstract data-binding base for a layout whose one variable is a CallExitDialog item, supplied
 * through setItem.
 */
package app.ui.binding;

import android.view.View;

import app.callreport2.CallExitDialog;

public abstract class BaseItemBinding extends androidx.databinding.ViewDataBinding {
  public BaseItemBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(CallExitDialog item);
}
