/*
 * Abstract base that forwards its root view, local field count and binding component to
 * ViewDataBinding in the superclass's argument order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBaseBinding3 extends ViewDataBinding {
  public HeaderBaseBinding3(View root, int localFieldCount, Object bindingComponent) {
    super (bindingComponent, root, localFieldCount);
  }
}
