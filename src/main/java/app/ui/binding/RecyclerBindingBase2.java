/*
 * Abstract base holding the RecyclerView that its concrete binding receives through the
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase2 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public RecyclerBindingBase2(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    // No observer slots are reserved with ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
