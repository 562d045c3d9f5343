/*
 * Lets subclasses pass the root view first and the observed slot count second, then reorders them
 * for ViewDataBinding.
 */
package app.moment.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding {
  public SimpleBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
