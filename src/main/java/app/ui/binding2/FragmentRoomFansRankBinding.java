package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.cc;
import androidx.databinding.iN_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.strings.StringDecoder;

import jalsazo.camvideo.live.R;

/**
 * Binding for the room fans rank fragment; owns three included child bindings and forwards dirty
 * checks, rebinds and lifecycle owners to each of them.
 */
public final class FragmentRoomFansRankBinding extends RoomTabBaseBinding {
  public static final iN_2.aA_2 sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Array size 7 covers root (0), the three includes (1 to 3) and the three id-only views (4 to
    // 6); a new view needs a new slot here.
    sIncludes = new iN_2.aA_2(7);
    sIncludes.g(0,
        new int[] {1, 2, 3},
        new int[] {R.layout.o9o, R.layout.o9m, R.layout.o9p},
        new String[] {StringDecoder.decode("tract_include_fragment_room_fans_rank_356523441ex"), StringDecoder.decode("tract_include_fragment_room_fans_rank_701336636ex"), StringDecoder.decode("tract_include_fragment_room_fans_rank_593206038ex")});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.jzg, 4);
    sViewsWithIds.put(R.id.iw0, 5);
    sViewsWithIds.put(R.id.iv_, 6);
  }

  public FragmentRoomFansRankBinding(View root, cc bindingComponent) {
    // The count 7 must match the size given to sIncludes, or bindings indexed 4 to 6 would be out
    // of range.
    this(bindingComponent, root, iN_2.dR(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentRoomFansRankBinding(cc bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[4], (ImageBaseBinding5) bindings[1],
        (ConstraintLayout) bindings[0], (TabLayoutBinding) bindings[2], (TextBindingBaseA) bindings[3],
        (View) bindings[5], (ViewPager2) bindings[6]);
    // Each include gets this binding as its nz so changes inside the child can reach this parent.
    if (this.titleBinding != null) {
      this.titleBinding.nz = this;
    }
    this.headerLayout.setTag(null);
    if (this.toolbarBinding != null) {
      this.toolbarBinding.nz = this;
    }
    if (this.statusBinding != null) {
      this.statusBinding.nz = this;
    }
    // Tagging the root with this binding lets the same view be mapped back to it later.
    root.setTag(R.id.kap, this);
    gO();
  }

  @Override
  public final void b2() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    titleBinding.d1();
    toolbarBinding.d1();
    statusBinding.d1();
  }

  @Override
  public final boolean bw() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (titleBinding.bw()) {
      return true;
    }
    if (toolbarBinding.bw()) {
      return true;
    }
    if (statusBinding.bw()) {
      return true;
    }
    return false;
  }

  @Override
  public final void gO() {
    synchronized(this) {
      // Only bit 0x8 is set, which none of the per-field bits 0x1, 0x2 or 0x4 overlap, marking a
      // full rebind.
      mDirtyFlags = 0x8L;
    }
    titleBinding.gO();
    toolbarBinding.gO();
    statusBinding.gO();
    gf();
  }

  @Override
  public final boolean iD(int variableId, Object variable) {
    // No variables are declared, so every id is reported as accepted.
    return true;
  }

  @Override
  public final boolean jc(int localFieldId, int fieldId, Object object) {
    // Local field 0 maps to statusBinding, 1 to toolbarBinding and 2 to bit 0x4; only field id 0
    // marks anything dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeStatusBinding(fieldId);
      case 1 :
        return onChangeToolbarBinding(fieldId);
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
    super.lA(lifecycleOwner);
    titleBinding.lA(lifecycleOwner);
    toolbarBinding.lA(lifecycleOwner);
    statusBinding.lA(lifecycleOwner);
  }

  public final boolean onChangeToolbarBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeStatusBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
