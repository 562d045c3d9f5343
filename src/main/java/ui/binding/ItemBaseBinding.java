/*
 * Abstract binding base that reorders its arguments into ViewDataBinding's component, root,
 * field-count order.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {

  public ItemBaseBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super( _bindingComponent,_root, _localFieldCount);
  }
}
