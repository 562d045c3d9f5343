/*
 * Abstract binding exposing one RecyclerView, listView, with no observable slots; subclasses must
 * accept a FilterFragment through setViewModel, which the beauty panel calls on a new view model
 * or full invalidation.
 */
package ui.beauty.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.ui.FilterFragment;

public abstract class ListBinding extends ViewDataBinding {
  public final RecyclerView listView;

  public ListBinding(Object _bindingComponent, View _root, RecyclerView listView) {
    super(_bindingComponent, _root, 0);
    this.listView = listView;
  }

  public abstract void setViewModel(FilterFragment viewModel);
}
