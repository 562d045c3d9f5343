package ui.binding;

import android.view.View;

import androidx.databinding.iN_2;

/**
 * Abstract base that passes the local field count through to the parent unchanged.
 */
public abstract class ListHeaderBinding extends iN_2 {

  
  public ListHeaderBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super( _root,_localFieldCount, _bindingComponent);
  }
}
