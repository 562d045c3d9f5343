/*
 * Abstract binding without view fields; callers choose the local field count, which is forwarded
 * unchanged.
 */
package app.ui.binding2;

import android.view.View;

public abstract class BaseViewStubBinding extends androidx.databinding.ViewDataBinding {

  public BaseViewStubBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
