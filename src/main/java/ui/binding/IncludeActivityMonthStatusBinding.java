package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.iN_2;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class IncludeActivityMonthStatusBinding extends IncludeContainerBinding {
  public static final iN_2.aA_2 includedLayouts;

  static {
    // Two slots: index 0 is the root and index 1 is the one included layout.
    includedLayouts = new iN_2.aA_2(2);
    String[] layoutNames = new String[1];
    // The name is stored rotated; the trailing two characters move back to the front.
    String head = "tract_include_activity_month_status_330889314ex".substring(0, 45);
    layoutNames[0] = "tract_include_activity_month_status_330889314ex".substring(45, 47).concat(head);
    includedLayouts.g(0, new int[]{1}, new int[]{R.layout.nba}, layoutNames);
  }

  public long dirtyFlags;

  public IncludeActivityMonthStatusBinding(Object bindingComponent, View root,
      ConstraintLayout rootLayout, ViewHolderBinding viewBinding) {
    super(bindingComponent, root, rootLayout, viewBinding);
  }

  @Override
  public final void b2() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    viewBinding.d1();
  }

  @Override
  public final boolean bw() {
    // Pending work is checked on this binding first, then on its single child binding.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (viewBinding.bw()) {
      return true;
    }
    return false;
  }

  @Override
  public final void gO() {
    synchronized (this) {
      // Bit 0x2 marks a full rebind, and bit 0x1 marks a change in the child binding.
      dirtyFlags = 0x2L;
    }
    viewBinding.gO();
    gf();
  }

  @Override
  public final boolean iD(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean jc(int localFieldId, int fieldId, Object object) {
    // Only local field 0, the child binding, is observed, and only its field id 0 sets a dirty
    // bit.
    switch (localFieldId) {
      case 0 :
        ViewHolderBinding changed = (ViewHolderBinding) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x1L;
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
    viewBinding.lA(lifecycleOwner);
  }
}
