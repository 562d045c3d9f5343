package ui.binding;

import android.view.View;

import androidx.databinding.iN_2;

/**
 * Passes its arguments straight to the base, with no fields of its own.
 */
public abstract class SingleViewBindingBase extends iN_2 {
  public SingleViewBindingBase(View root, int localFieldCount, Object viewRef) {
    super(root, localFieldCount, viewRef);
  }
}
