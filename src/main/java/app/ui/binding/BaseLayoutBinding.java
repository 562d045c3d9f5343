package app.ui.binding;

import android.view.View;

import androidx.databinding.iN_2;

/**
 * Abstract base that forwards the local field count unchanged.
 */
public abstract class BaseLayoutBinding extends iN_2 {
  public BaseLayoutBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }
}
