package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;

public final class IncludeActivityIncomeListBinding extends RootBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Five binding slots: index 0 is the root, 1 and 2 are the included layouts, 3 and 4 are the
    // plain views with ids.
    includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    String[] layoutNames = new String[2];
    // Each name is stored rotated; the trailing two characters move back to the front.
    int split = 46 - 2 % 46;
    // The first 44 characters become the tail of the name; the last two become its head.
    String head = "tract_include_activity_income_list_859986149ex".substring(0, split);
    layoutNames[0] = "tract_include_activity_income_list_859986149ex".substring(split, 46).concat(head);
    int split1 = 46 - 2 % 46;
    String head1 = "tract_include_activity_income_list_407735111ex".substring(0, split1);
    layoutNames[1] = "tract_include_activity_income_list_407735111ex".substring(split1, 46).concat(head1);
    // Slots 1 and 2 map, in order, to the two layouts and the two names built above.
    includedLayouts.setIncludes(0, layoutNames, new int[]{1, 2}, new int[]{R.layout.nas, R.layout.nam});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.kbw, 3);
    sViewsWithIds.put(R.id.kb0, 4);
  }

  public long dirtyFlags;

  public IncludeActivityIncomeListBinding(Object bindingComponent, View root,
      ConstraintLayout rootLayout, View button, View button1, ListHeaderBinding view10,
      ItemBaseBinding incomeList) {
    super(bindingComponent, root, rootLayout, button, button1, view10, incomeList);
  }

  public IncludeActivityIncomeListBinding(View view, DataBindingComponent component) {
    // Five slots: slots 1 and 2 are included bindings, and slots 3 and 4 are views
    // resolved by id. Reordering the constructor arguments would hand the wrong
    // views to the wrong fields.
    this(component, view, ViewDataBinding.mapBindings(component, view, 5, IncludeActivityIncomeListBinding.includedLayouts, IncludeActivityIncomeListBinding.sViewsWithIds));
  }

  private IncludeActivityIncomeListBinding(DataBindingComponent component, View view, Object[] bindings) {
    this(component, view, (ConstraintLayout) bindings[0], (View) bindings[3], (View) bindings[4], (ListHeaderBinding) bindings[2], (ItemBaseBinding) bindings[1]);
    this.dirtyFlags = -1;
    this.rootLayout.setTag(null);
    ViewDataBinding item = this.itemBinding;
    if (item != null) {
        setContainedBinding(item);
    }
    ViewDataBinding header = this.headerBinding;
    if (header != null) {
        setContainedBinding(header);
    }
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    // Child bindings are executed after the flags are cleared, so a change they raise in turn is
    // kept.
    executeBindingsOn(incomeList);
    executeBindingsOn(view10);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (incomeList.hasPendingBindings()) {
      return true;
    }
    if (view10.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 marks a full rebind; bits 0x1 and 0x2 mark changes from the header and the list
      // child.
      dirtyFlags = 0x4L;
    }
    incomeList.invalidateAll();
    view10.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the header child and 1 is the list child; only field id 0 of each sets a
    // dirty bit.
    switch (localFieldId) {
      case 0 :
        ListHeaderBinding header = (ListHeaderBinding) object;
        return onChangeView10(fieldId);
      case 1 :
        ItemBaseBinding list = (ItemBaseBinding) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
      incomeList.setLifecycleOwner(lifecycleOwner);
      view10.setLifecycleOwner(lifecycleOwner);
  }

  public final boolean onChangeView10(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
