/*
 * Abstract binding storing one RecyclerView for its subclasses, such as RecyclerListBinding5, with
 * zero observable local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase5 extends androidx.databinding.ViewDataBinding {

  public final RecyclerView recyclerView;

  public RecyclerBindingBase5(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
