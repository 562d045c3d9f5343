package app.moment.binding;

import android.view.View;

import androidx.databinding.iN_2;

/**
 * Thin base that only forwards the root view, field count and component to the superclass.
 */
public abstract class SimpleBinding extends iN_2 {
  public SimpleBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }
}
