/*
 * Abstract base taking root, observer-slot count and component in that order, then handing them to
 * ViewDataBinding as component, root, count.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding2 extends ViewDataBinding {
  public BaseViewBinding2(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
