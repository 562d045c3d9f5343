/*
 * Abstract binding with no fields that passes its arguments to the base constructor in a different
 * order.
 */
package app.ui.binding;

import android.view.View;

public abstract class EmptyBindingBase2 extends androidx.databinding.ViewDataBinding {

  public EmptyBindingBase2(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
