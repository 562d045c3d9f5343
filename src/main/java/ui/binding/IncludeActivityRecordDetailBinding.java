package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.iN_2;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class IncludeActivityRecordDetailBinding extends IncludeRecordDetailBinding {
  public static final iN_2.aA_2 includedLayouts;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: root at index 0, the included layout at 1, and the view with an id at 2.
    includedLayouts = new iN_2.aA_2(3);
    String[] layoutNames = new String[1];
    // The name is stored rotated; the trailing two characters move back to the front.
    int split = 49 - 2 % 49;
    String head = "tract_include_activity_record_detail_1642318718ex".substring(0, split);
    layoutNames[0] = "tract_include_activity_record_detail_1642318718ex".substring(split, 49).concat(head);
    // Slot 1 is paired with the one included layout and the rotated name.
    includedLayouts.g(0, new int[]{1}, new int[]{R.layout.ng9}, layoutNames);
    sViewsWithIds = new SparseIntArray();
    // The view with this id is bound into slot 2, after the included layout.
    sViewsWithIds.put(R.id.ii0, 2);
  }

  public long dirtyFlags;

  public IncludeActivityRecordDetailBinding(Object bindingComponent, View root,
      ConstraintLayout rootLayout, TextFooterBinding headerBinding,
      TextView resultView) {
    super(bindingComponent, root, rootLayout, headerBinding, resultView);
  }

  @Override
  public final void b2() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    // The child binding is executed after the local flags are cleared.
    headerBinding.d1();
  }

  @Override
  public final boolean bw() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (headerBinding.bw()) {
      return true;
    }
    return false;
  }

  @Override
  public final void gO() {
    synchronized (this) {
      // Bit 0x2 marks a full rebind, and bit 0x1 marks a change in the header child.
      dirtyFlags = 0x2L;
    }
    headerBinding.gO();
    gf();
  }

  @Override
  public final boolean iD(int variableId, Object variable) {
      return true;
  }

  @Override
  public final boolean jc(int localFieldId, int fieldId, Object object) {
    // Only local field 0, the header child, is observed; its other field ids are ignored.
    switch (localFieldId) {
      case 0 :
        TextFooterBinding header = (TextFooterBinding) object;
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
    // The child gets the same lifecycle owner as its parent, so both react to changes over the
    // same lifespan.
    headerBinding.lA(lifecycleOwner);
  }
}
