/*
 * Abstract base that hands its root view, local field count and binding component straight to
 * ViewDataBinding's constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FooterBaseBinding extends ViewDataBinding {
  public FooterBaseBinding(View root, int localFieldCount, Object bindingComponent) {
    super (bindingComponent, root, localFieldCount);
  }
}
