/*
 * Forwards the root view, local field count and component to ViewDataBinding, reordering them for
 * its constructor.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBindingBase extends ViewDataBinding {
  public SingleViewBindingBase(View root, int localFieldCount, Object viewRef) {
    super(viewRef, root, localFieldCount);
  }
}
