/*
 * Abstract base for a month status screen that keeps a RecyclerView, an empty view, a title and
 * two included bindings. It also lifts three inner views out of the includes into its own fields.
 * It declares two observable local fields, which the subclass tracks with dirty bits.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MonthStatusBaseBinding extends ViewDataBinding {
  
  public final RecyclerView monthList;
  public final IncludeContainerBinding statusTab;
  public final ConstraintLayout rootLayout;
  public final TextHeaderBinding summaryInclude;
  public final TextView titleText;

  public final View divider;
  public final View emptyView;
  public final TextView amountText;

  public MonthStatusBaseBinding(Object obj, View root,
                                       IncludeContainerBinding statusTab, RecyclerView monthList,
                                       View emptyView, TextView titleText, TextHeaderBinding summaryInclude) {
    // The count of 2 matches the two local field ids that MonthStatusBinding.onFieldChange
    // handles.
    super(obj, root, 2);
    this.monthList = monthList;
    this.statusTab = statusTab;
    this.emptyView = emptyView;
    this.titleText = titleText;
    this.summaryInclude = summaryInclude;
    // These three fields are read from the included bindings, so statusTab and summaryInclude must
    // already be non-null when this constructor runs.
    this.rootLayout = statusTab.rootLayout;
    this.divider = statusTab.viewBinding.rootView;
    this.amountText = summaryInclude.textView;
  }
  
  public static final int HEADER_INDEX = 0;
  

}
