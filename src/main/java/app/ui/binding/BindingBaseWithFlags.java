/*
 * Abstract binding base whose constructor takes the root first and passes all three arguments to
 * ViewDataBinding in its own order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BindingBaseWithFlags extends ViewDataBinding {
  public BindingBaseWithFlags(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
