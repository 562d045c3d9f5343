/*
 * Abstract binding without fields; its constructor forwards root, field count and component to the
 * base class.
 */
package app.ui.binding;

import android.view.View;

public abstract class LayoutBindingBase2 extends androidx.databinding.ViewDataBinding {

  public LayoutBindingBase2(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
