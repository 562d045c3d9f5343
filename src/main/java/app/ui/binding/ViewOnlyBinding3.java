/*
 * Abstract base that forwards root, local-field count and component to the ViewDataBinding
 * constructor in its order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewOnlyBinding3 extends ViewDataBinding {
  public ViewOnlyBinding3(View _root, int localFieldCount, Object _bindingComponent) {
    super  (_bindingComponent, _root, localFieldCount);
  }
}
