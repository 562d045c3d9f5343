/*
 * Concrete binding for the month status layout. The static block describes where its six slots
 * come from: two included layouts under the root and three views found by id. The constructor
 * turns that mapping into the base fields and registers both includes as children. Lifecycle
 * owner, execution, pending checks and invalidation are all forwarded from this binding to the two
 * includes.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.R;

public final class MonthStatusBinding extends MonthStatusBaseBinding
{
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  
  public long mDirtyFlags = -1L;
  
  static {
    // Six slots: 0 root ConstraintLayout, 1 emptyView, 2 and 3 the includes, 4 titleText, 5
    // monthList.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    String[] _includeLayouts = new String[2];
    // moves the last two characters of each stored name to the front
    int cut = 48 - 2 % 48;
    String head = "tract_include_activity_month_status_1436209299ex".substring(0, cut);
    _includeLayouts[0] = "tract_include_activity_month_status_1436209299ex".substring(cut, 48).concat(head);
    int secondCut = 48 - 2 % 48;
    String secondHead = "tract_include_activity_month_status_1598260531ex".substring(0, secondCut);
    _includeLayouts[1] = "tract_include_activity_month_status_1598260531ex".substring(secondCut, 48).concat(secondHead);
    int[] _includeIds = new int[2];
    int[] _includeLayoutIds = new int[2];
    // The include with binding index 2 inflates R.layout.nbc and becomes summaryInclude; index 3
    // inflates R.layout.nbd and becomes statusTab.
    _includeIds[0] = 2;
    _includeLayoutIds[0] = R.layout.nbc;
    _includeIds[1] = 3;
    _includeLayoutIds[1] = R.layout.nbd;
    
    // The first argument 0 places these includes directly inside the view in slot 0, the root.
    sIncludes.setIncludes(0, _includeLayouts, _includeIds, _includeLayoutIds);
    
    // R.id.i5u fills slot 1 (emptyView), R.id.i_q slot 4 (titleText) and R.id.hr0 slot 5
    // (monthList).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.i5u, 1);
    sViewsWithIds.put(R.id.i_q, 4);
    sViewsWithIds.put(R.id.hr0, 5);
  }
  
  
  public MonthStatusBinding(View view, DataBindingComponent bindingComponent) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 6,
                                        sIncludes, sViewsWithIds));
  }
  
  private MonthStatusBinding(DataBindingComponent bindingComponent, View view,
                                     Object[] bindings) {
    // Slots are reordered into the base constructor's parameter order. Include slots hold child
    // bindings rather than views.
    super(bindingComponent, view, (IncludeContainerBinding) bindings[3],
        (RecyclerView) bindings[5], (View) bindings[1], (TextView) bindings[4],
        (TextHeaderBinding) bindings[2]);
    // Registering each include as a contained binding makes it a child of this binding.
    if (this.statusTab != null) {
      setContainedBinding(this.statusTab);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    if (this.summaryInclude != null) {
      setContainedBinding(this.summaryInclude);
    }
    // Lets the binding be retrieved from the root view later.
    view.setTag(R.id.dataBinding, this);
    // Sets bit 0x4, invalidates both includes and schedules a rebind, so the first frame binds
    // everything.
    invalidateAll();
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // Each include gets the same owner, so its own observers follow the host's lifecycle.
    this.summaryInclude.setLifecycleOwner(owner);
    this.statusTab.setLifecycleOwner(owner);
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 maps to bit 0x1 and field 1 to bit 0x2. A bit is set only for fieldId 0, the
    // whole-object change id, and any other id returns false so no rebind is triggered.
    switch (localFieldId) {
      case 0 :
        return onChangeMonthSummary(fieldId);
      case 1 :
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
    }
    return false;
  }
  
  public final boolean onChangeMonthSummary(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Flags are cleared under the lock before the children run, so a change arriving during
      // their execution sets a fresh bit.
      this.mDirtyFlags = 0x0L;
    }
    executeBindingsOn(this.summaryInclude);
    executeBindingsOn(this.statusTab);
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include counts as pending for this binding as well.
    if (this.summaryInclude.hasPendingBindings()) {
      return true;
    }
    if (this.statusTab.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x4 sits above the two field bits, so a full invalidation stays separate. For example, a
      // later field-1 change gives 0x4 | 0x2 = 0x6.
      this.mDirtyFlags = 0x4L;
    }
    // Children must be invalidated too, or their views would keep stale values after this rebind.
    this.summaryInclude.invalidateAll();
    this.statusTab.invalidateAll();
    requestRebind();
  }
  
}
