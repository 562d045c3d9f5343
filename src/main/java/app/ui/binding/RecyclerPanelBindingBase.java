package app.ui.binding;

import android.view.View;

import androidx.databinding.iN_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder exposing one RecyclerView with zero observed local fields.
 */
public abstract class RecyclerPanelBindingBase extends iN_2 {
  public final RecyclerView recyclerView;

  public RecyclerPanelBindingBase(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_root, 0, _bindingComponent);
    this.recyclerView = recyclerView;
  }
}
