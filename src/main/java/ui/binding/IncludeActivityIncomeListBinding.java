package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.iN_2;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class IncludeActivityIncomeListBinding extends RootBinding {
  public static final iN_2.aA_2 includedLayouts;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Five binding slots: index 0 is the root, 1 and 2 are the included layouts, 3 and 4 are the
    // plain views with ids.
    includedLayouts = new iN_2.aA_2(5);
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
    includedLayouts.g(0, new int[]{1, 2}, new int[]{R.layout.nas, R.layout.nam}, layoutNames);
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

  @Override
  public final void b2() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    // Child bindings are executed after the flags are cleared, so a change they raise in turn is
    // kept.
    incomeList.d1();
    view10.d1();
  }

  @Override
  public final boolean bw() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (incomeList.bw()) {
      return true;
    }
    if (view10.bw()) {
      return true;
    }
    return false;
  }

  @Override
  public final void gO() {
    synchronized (this) {
      // Bit 0x4 marks a full rebind; bits 0x1 and 0x2 mark changes from the header and the list
      // child.
      dirtyFlags = 0x4L;
    }
    incomeList.gO();
    view10.gO();
    gf();
  }

  @Override
  public final boolean iD(int variableId, Object variable) {
      return true;
  }

  @Override
  public final boolean jc(int localFieldId, int fieldId, Object object) {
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
  public final void lA(nY lifecycleOwner) {
    super.lA(lifecycleOwner);
      incomeList.lA(lifecycleOwner);
      view10.lA(lifecycleOwner);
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
