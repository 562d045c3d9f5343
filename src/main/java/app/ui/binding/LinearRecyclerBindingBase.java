/*
 * Abstract binding that keeps a LinearLayout and a RecyclerView and reserves no observable local
 * fields; ListLayoutBinding is one subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LinearRecyclerBindingBase extends androidx.databinding.ViewDataBinding {

  public final LinearLayout layout;

  public final RecyclerView recyclerView;

  public LinearRecyclerBindingBase(Object _bindingComponent, View _root,
      LinearLayout layout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.recyclerView = recyclerView;
  }
}
