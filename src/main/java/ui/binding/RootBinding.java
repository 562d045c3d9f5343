/*
 * Abstract binding for a constraint layout with two extra views and two included bindings, one
 * header-type and one item-type, all kept in public final fields. It reserves two observable local
 * fields and adds no behavior of its own, so rebinding logic belongs to subclasses.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootBinding extends ViewDataBinding {

   public final ConstraintLayout rootLayout;

   public final ListHeaderBinding firstBinding;

   public final ItemBaseBinding secondBinding;

   public final View firstView;

   public final View secondView;

  public RootBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, View
      firstView, View secondView, ListHeaderBinding firstBinding, ItemBaseBinding secondBinding) {
    super(_bindingComponent,_root, 2 );
    this.rootLayout = rootLayout;
    this.firstView = firstView;
    this.secondView = secondView;
    this.firstBinding = firstBinding;
    this.secondBinding = secondBinding;
  }

}
