package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.iN_2;
import androidx.lifecycle.LifecycleOwner;

import app.strings.StringDecoder;

import jalsazo.camvideo.live.R;

/**
 * Binding for one achievement record row with three included items.
 */
public final class AchieveRecordBinding extends AchieveRecordBaseBinding {
  public static final iN_2.aA_2 sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    // Seven slots: root, three includes (1 to 3) and three id-only views (4 to 6).
    sIncludes = new iN_2.aA_2(7);
    sIncludes.g(0,
        new int[] {1, 2, 3},
        new int[] {R.layout.oa3, R.layout.oa4, R.layout.oa6},
        new String[] {StringDecoder.decode("tract_include_item_achieve_record_1565485702ex"), StringDecoder.decode("tract_include_item_achieve_record_507006606ex"), StringDecoder.decode("tract_include_item_achieve_record_1073685677ex")});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.isy, 4);
    sViewsWithIds.put(R.id.h91, 5);
    sViewsWithIds.put(R.id.h4q, 6);
  }

  public AchieveRecordBinding(Object bindingComponent, View root,
      ConstraintLayout rootLayout, ImageView imageView,
      StatusBindingBase itemOne, AbstractImageBinding2 itemTwo,
      AbstractBadgeBinding itemThree, TextView textView) {
    super(bindingComponent, root, rootLayout, imageView, itemOne, itemTwo, itemThree, textView);
  }

  @Override
  public final void b2() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    itemOne.d1();
    itemThree.d1();
    itemTwo.d1();
  }

  @Override
  public final boolean bw() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (itemOne.bw()) {
      return true;
    }
    if (itemThree.bw()) {
      return true;
    }
    if (itemTwo.bw()) {
      return true;
    }
    return false;
  }

  @Override
  public final void gO() {
    synchronized(this) {
      // 0x8 is above the per-field bits and forces a full rebind on the next pass.
      mDirtyFlags = 0x8L;
    }
    itemOne.gO();
    itemThree.gO();
    itemTwo.gO();
    gf();
  }

  @Override
  public final boolean iD(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean jc(int localFieldId, int fieldId, Object object) {
    // Field 0 is itemThree (0x1), 1 is itemOne (0x2), 2 sets 0x4; itemTwo has no field here.
    switch (localFieldId) {
      case 0 :
        return onChangeItemThree(fieldId);
      case 1 :
        return onChangeItemOne(fieldId);
      case 2 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public final void lA(nY lifecycleOwner) {
    // Children share the parent's lifecycle owner so their observers follow the same lifecycle.
    super.lA(lifecycleOwner);
    itemOne.lA(lifecycleOwner);
    itemThree.lA(lifecycleOwner);
    itemTwo.lA(lifecycleOwner);
  }

  public final boolean onChangeItemOne(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeItemThree(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
