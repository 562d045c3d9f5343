/*
 * Exposes the single RecyclerView of a list layout and registers zero observed fields with the
 * data binding base class.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class VipCardRecyclerBinding extends androidx.databinding.ViewDataBinding {
  // views
  public final RecyclerView recyclerView;

  public VipCardRecyclerBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
