/*
 * Abstract binding base that passes its arguments to ViewDataBinding reordered as component, root,
 * count.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderBinding extends ViewDataBinding {

  
  public ListHeaderBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super( _bindingComponent,_root, _localFieldCount);
  }
}
