package ui.binding;

import android.view.View;

import androidx.databinding.iN_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base holding one recycler view and no observed child bindings.
 */
public abstract class RecyclerGridBindingBase extends iN_2 {
  public final RecyclerView recyclerView;

  public RecyclerGridBindingBase(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_root, 0, _bindingComponent);
    this.recyclerView = recyclerView;
  }
}
