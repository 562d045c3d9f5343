/*
 * Abstract base storing a RecyclerView for the list binding that extends it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBindingBase2 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public RecyclerListBindingBase2(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    // Zero observer slots: the base watches no observables.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
