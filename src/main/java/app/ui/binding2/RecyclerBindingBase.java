/*
 * Abstract binding exposing one RecyclerView as the final field recyclerView; passing 0 to
 * ViewDataBinding registers no observable local fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends androidx.databinding.ViewDataBinding {
  public final RecyclerView recyclerView;

  public RecyclerBindingBase(Object bindingComponent, View root, RecyclerView recyclerView) {
    super(bindingComponent, root, 0);
    this.recyclerView = recyclerView;
  }

}
