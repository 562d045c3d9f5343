package app.ui.binding;

import android.view.View;

import androidx.databinding.iN_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder that exposes one RecyclerView and passes zero local fields to the base binding.
 */
public abstract class RecyclerBindingBase2 extends iN_2 {
  public final RecyclerView recyclerView;

  public RecyclerBindingBase2(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_root, 0, _bindingComponent);
    this.recyclerView = recyclerView;
  }
}
