package app.ui.binding;

import android.view.View;

import androidx.databinding.iN_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for one RecyclerView with no observed local fields.
 */
public abstract class RecyclerListBindingBase2 extends iN_2 {
  public final RecyclerView recyclerView;

  public RecyclerListBindingBase2(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_root, 0, _bindingComponent);
    this.recyclerView = recyclerView;
  }
}
