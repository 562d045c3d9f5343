package app.ui.binding;

import android.view.View;

import androidx.databinding.iN_2;

/**
 * Abstract base that forwards the local field count unchanged to the binding superclass.
 */
public abstract class BaseViewBinding2 extends iN_2 {
  public BaseViewBinding2(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }
}
