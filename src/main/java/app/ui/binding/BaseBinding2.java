/*
 * An abstract binding base that passes the root, the local field count and the component on to
 * ViewDataBinding in that class's argument order.
 */
package app.ui.binding;

import android.view.View;

public abstract class BaseBinding2 extends androidx.databinding.ViewDataBinding {
  public BaseBinding2(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
