/*
 * Abstract base exposing an included binding, a ConstraintLayout, a RecyclerView and a footer View
 * as public fields for a concrete layout binding to supply.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainLayoutBinding extends ViewDataBinding {
  public final BindingBaseWithFlags includedBinding;

  public final ConstraintLayout constraintLayout;

  public final RecyclerView recyclerView;

  public final View footerView;

  public static final int DEFAULT_STATE = 0;

  public MainLayoutBinding(Object _bindingComponent, View _root, BindingBaseWithFlags includedBinding,
      ConstraintLayout constraintLayout, RecyclerView recyclerView, View footerView) {
    // Passes 1 as the local field count, so the base reserves one observer slot, unlike the 0 used
    // by the single-view bases in this package.
    super(_bindingComponent, _root, 1);
    this.includedBinding = includedBinding;
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.footerView = footerView;
  }
}
