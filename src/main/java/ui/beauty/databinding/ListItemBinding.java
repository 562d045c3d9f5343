/*
 * Abstract binding exposing one RecyclerView and reserving no observable slots; it is the type of
 * the list include held by ListContainerBinding.
 */
package ui.beauty.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public ListItemBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
