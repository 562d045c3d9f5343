/*
 * Base for a binding whose layout exposes one RecyclerView and tells ViewDataBinding it observes
 * no local fields.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerGridBindingBase extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public RecyclerGridBindingBase(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
