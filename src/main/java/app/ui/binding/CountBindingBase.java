/*
 * Abstract binding base that passes its root, its observable slot count and its component straight
 * to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CountBindingBase extends ViewDataBinding {

	public CountBindingBase(View root, int v, Object bindingComponent) {
    super(bindingComponent, root, v);
  }
}
