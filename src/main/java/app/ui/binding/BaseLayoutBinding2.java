package app.ui.binding;

import android.view.View;

import androidx.databinding.iN_2;

/**
 * Forwards the local field count unchanged; the subclasses shown here pass 0.
 */
public abstract class BaseLayoutBinding2 extends iN_2 {
  public BaseLayoutBinding2(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }
}
