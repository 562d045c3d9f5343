package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.iN_2;
import androidx.lifecycle.LifecycleOwner;

import app.strings.StringDecoder;

import jalsazo.camvideo.live.R;

/**
 * Concrete detail binding; it has no binding constructor of its own and relies on the base to hold
 * the views.
 */
public final class AchieveRecordDetailBinding extends AchieveRecordDetailBaseBinding {
  public static final iN_2.aA_2 sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    // Slot 0 holds two includes (3, 4) and slot 1 one include (2); ids 5 to 7 are plain views, so
    // eight slots in all.
    sIncludes = new iN_2.aA_2(8);
    sIncludes.g(0,
        new int[] {3, 4},
        new int[] {R.layout.oa_, R.layout.oa9},
        new String[] {StringDecoder.decode("tract_include_item_achieve_record_detail_23489033ex"), StringDecoder.decode("tract_include_item_achieve_record_detail_2019902029ex")});
    sIncludes.g(1,
        new int[] {2},
        new int[] {R.layout.oa7},
        new String[] {StringDecoder.decode("tract_include_item_achieve_record_detail_511393268ex")});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.h3s, 5);
    sViewsWithIds.put(R.id.ini, 6);
    sViewsWithIds.put(R.id.h92, 7);
  }

  public AchieveRecordDetailBinding(Object bindingComponent, View root,
      ConstraintLayout rootLayout, ImageView imageView,
      AbstractAvatarBinding avatarBinding, AppCompatImageView badgeImage,
      LinearLayout containerLayout, AbstractTextBinding2 textBinding,
      TextView textView, AbstractTitleBinding titleBinding) {
    super(bindingComponent, root, rootLayout, imageView, avatarBinding, badgeImage, containerLayout, textBinding,
        textView, titleBinding);
  }

  /**
   * Clears dirty state first, then lets each child run its own pending bindings.
   */
  @Override
  public final void b2() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    textBinding.d1();
    titleBinding.d1();
    avatarBinding.d1();
  }

  @Override
  public final boolean bw() {
    // Checked under the lock since flags are written from listener callbacks too.
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (textBinding.bw()) {
      return true;
    }
    if (titleBinding.bw()) {
      return true;
    }
    if (avatarBinding.bw()) {
      return true;
    }
    return false;
  }

  @Override
  public final void gO() {
    synchronized(this) {
      // 0x8 lies above the per-child bits 0x1 to 0x4 and forces the next pass to treat everything
      // as changed.
      mDirtyFlags = 0x8L;
    }
    textBinding.gO();
    titleBinding.gO();
    avatarBinding.gO();
    gf();
  }

  @Override
  public final boolean iD(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean jc(int localFieldId, int fieldId, Object object) {
    // Field 0 is textBinding and 1 is avatarBinding; field 2 sets 0x4 directly. Other field ids
    // are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeTextBinding(fieldId);
      case 1 :
        return onChangeAvatarBinding(fieldId);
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
    textBinding.lA(lifecycleOwner);
    titleBinding.lA(lifecycleOwner);
    avatarBinding.lA(lifecycleOwner);
  }

  public final boolean onChangeAvatarBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeTextBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
