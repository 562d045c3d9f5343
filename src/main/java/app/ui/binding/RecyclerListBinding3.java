/*
 * Abstract binding for a sub-layout that holds one RecyclerView. It keeps the list as listView and
 * tracks no local observable fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding3 extends ViewDataBinding {
  public RecyclerListBinding3(Object bindingComponent, View root, RecyclerView listView) {
    super (bindingComponent, root, 0);
    this.listView = listView;
  }
  public final RecyclerView listView;
}
