package app.ui.binding;

import android.view.View;

import androidx.databinding.iN_2;

/**
 * Plain base that passes the observed-field count through to its superclass.
 */
public abstract class EmptyBaseBinding2 extends iN_2 {
  public EmptyBaseBinding2(View root, int localFieldCount, Object bindingComponent) {
    super (root, localFieldCount, bindingComponent);
  }
}
