package ui.binding;

import android.view.View;

import androidx.databinding.iN_2;

/**
 * Abstract base that passes the local field count through unchanged.
 */
public abstract class ItemBaseBinding extends iN_2 {

  public ItemBaseBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super( _root,_localFieldCount, _bindingComponent);
  }
}
