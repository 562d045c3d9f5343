/*
 * An abstract base binding that exposes a single RecyclerView field and observes no fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase4 extends androidx.databinding.ViewDataBinding {
  public final RecyclerView recyclerView;

  public RecyclerBindingBase4(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
