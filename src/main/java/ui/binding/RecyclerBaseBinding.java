/*
 * Abstract data-binding base that holds one RecyclerView as its mapped view and declares no
 * observable local fields.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
  
  public final RecyclerView recyclerView;
  
  public RecyclerBaseBinding(Object obj, View root,
                                    RecyclerView recyclerView) {
    super(obj, root, 0);
    this.recyclerView = recyclerView;
  }

}
