/*
 * Abstract base that keeps the RecyclerView handed in by its concrete panel binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBindingBase extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public RecyclerPanelBindingBase(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    // Reserves no observer slots in ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
