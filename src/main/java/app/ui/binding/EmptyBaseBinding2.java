/*
 * Abstract binding base that passes root, local field count and component to ViewDataBinding, in
 * the order the superclass expects.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding2 extends ViewDataBinding {
  public EmptyBaseBinding2(View root, int localFieldCount, Object bindingComponent) {
    super (bindingComponent, root, localFieldCount);
  }
}
