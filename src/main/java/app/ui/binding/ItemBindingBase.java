/*
 * An abstract base for bindings that take a TaskRewardDialog through setItem, with the local field
 * count supplied by the subclass.
 */
package app.ui.binding;

import app.dialog6.TaskRewardDialog;

import android.view.View;


public abstract class ItemBindingBase extends androidx.databinding.ViewDataBinding {
  public abstract void setItem(TaskRewardDialog Item);

  public ItemBindingBase(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
