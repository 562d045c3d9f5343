package app.ui.binding;

import android.view.View;

import androidx.databinding.iN_2;

/**
 * Plain base that passes the field count through unchanged.
 */
public abstract class ViewBaseBinding2 extends iN_2 {
  public ViewBaseBinding2(View root, int localFieldCount, Object bindingComponent) {
    super (root, localFieldCount, bindingComponent);
  }
}
