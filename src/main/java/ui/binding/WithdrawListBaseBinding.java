/*
 * Abstract base for the withdraw list screen. It holds the root ConstraintLayout, four included
 * bindings, an empty view, a divider and a total TextView. It also pulls three inner views out of
 * the includes: the two root views and a RecyclerView. It declares four observable local fields
 * for the subclass's dirty bits.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WithdrawListBaseBinding extends ViewDataBinding {
  
  public final RecyclerView recyclerList;
  public final ConstraintLayout rootLayout;
  public final SingleViewBindingBase footerInclude;
  public final RecyclerGridBindingBase toolbarInclude;
  public final ViewContainerBinding listInclude;
  public final ViewSpacerBinding headerInclude;

  public final View bottomBar;
  public final View divider;
  public final View emptyView;
  public final View topBar;
  public final TextView totalText;

  public WithdrawListBaseBinding(Object obj, View root,
                                        ConstraintLayout rootLayout, ViewContainerBinding listInclude,
                                        View emptyView, ViewSpacerBinding headerInclude,
                                        SingleViewBindingBase footerInclude,
                                        RecyclerGridBindingBase toolbarInclude, View divider,
                                        TextView totalText) {
    // The count of 4 matches the four local field ids handled in
    // WithdrawListBinding.onFieldChange.
    super(obj, root, 4);
    this.rootLayout = rootLayout;
    this.listInclude = listInclude;
    this.emptyView = emptyView;
    this.headerInclude = headerInclude;
    this.footerInclude = footerInclude;
    this.toolbarInclude = toolbarInclude;
    this.divider = divider;
    this.totalText = totalText;
    // These fields are read from the include bindings, so listInclude, headerInclude and
    // toolbarInclude must be non-null when this constructor runs.
    this.bottomBar = listInclude.rootView;
    this.topBar = headerInclude.rootView;
    this.recyclerList = toolbarInclude.recyclerView;
  }
  
  public static final int DEFAULT_INDEX = 0;
  

}
