package app.ui.binding;

import android.view.View;

import androidx.databinding.iN_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a binding that wraps a single RecyclerView.
 */
public abstract class RecyclerListBinding3 extends iN_2 {
  public RecyclerListBinding3(Object bindingComponent, View root, RecyclerView listView) {
    // Passes 0 because nothing here is observed.
    super (root, 0, bindingComponent);
    this.listView = listView;
  }
  public final RecyclerView listView;
}
