/*
 * Abstract binding with no fields that passes root, field count and component through to the base
 * class.
 */
package app.ui.binding;

import android.view.View;

public abstract class ViewOnlyBindingBase2 extends androidx.databinding.ViewDataBinding {

  public ViewOnlyBindingBase2(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
