/*
 * Abstract binding for a ConstraintLayout holding a divider view and an included ListItemBinding,
 * whose RecyclerView is copied into recyclerView; one observable slot is reserved for the include,
 * and bind(View) attaches to an inflated R.layout.l53 view using the default component.
 */
package ui.beauty.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListContainerBinding extends ViewDataBinding {
  public final View divider;

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public static final int DEFAULT_STATE;

  public final ListItemBinding listItem;

  static {
    DEFAULT_STATE = 0;
  }

  public ListContainerBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout rootLayout, ListItemBinding listItem, View divider) {
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.listItem = listItem;
    this.divider = divider;
    // listItem must be non-null, as its view is read here.
    this.recyclerView = listItem.recyclerView;
  }

  public static ListContainerBinding bind(View view) {
    return (ListContainerBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, jalsazo.camvideo.live.R.layout.l53);
  }
}
