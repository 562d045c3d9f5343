/*
 * Abstract base that passes root, local-field count and component to ViewDataBinding in the order
 * it expects.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBaseBinding2 extends ViewDataBinding {
  public ProgressBaseBinding2(View _root, int localFieldCount, Object _bindingComponent) {
    super  (_bindingComponent, _root, localFieldCount);
  }
}
