/*
 * Concrete binding for a private video screen. Six includes under the root and six id-mapped views
 * fill a 13-slot array through mapBindings. The constructor passes typed slots to
 * LottieAvatarBaseBinding and registers each include as a contained binding. Invalidation, pending
 * checks, the lifecycle owner and rebinding are fanned out to all six children. A change reported
 * by local field i sets dirty bit 1 << i, and bit 6 marks a full invalidation. No variables exist,
 * so rebinding sets no values directly.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

public final class PrivateVideoBinding extends LottieAvatarBaseBinding {

  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    // The size 13 matches the slot count given to mapBindings.
    INCLUDES = new ViewDataBinding.IncludedLayouts(13);

    // The tag strings run through StringResolver.StringDecoder, and mapBindings matches the root's
    // includes against them in order.
    String[] includes6 = {
      StringResolver.StringDecoder.decode("tract_include_fragment_private_video_1008546844ex"),
      StringResolver.StringDecoder.decode("tract_include_fragment_private_video_366755217ex"),
      StringResolver.StringDecoder.decode("tract_include_fragment_private_video_287048148ex"),
      StringResolver.StringDecoder.decode("tract_include_fragment_private_video_654823096ex"),
      StringResolver.StringDecoder.decode("tract_include_fragment_private_video_147635933ex"),
      StringResolver.StringDecoder.decode("tract_include_fragment_private_video_1342067660ex")};
    // All six includes sit in the root (slot 0) and take slots 1 to 6. The nth tag pairs with the
    // nth slot and layout; for example, the third tag maps to slot 3 from layout o4p.
    INCLUDES.setIncludes(0, includes6, new int[]{1, 2, 3, 4, 5, 6}, new int[]{ R.layout.o4i,
        R.layout.o4m, R.layout.o4p, R.layout.o4n, R.layout.o4o, R.layout.o4j});
    VIEWS_WITH_IDS = new SparseIntArray();
    // Id-mapped views take slots 7 to 12, after the include slots.
    PrivateVideoBinding.VIEWS_WITH_IDS.put(R.id.iwn, 7);
    PrivateVideoBinding.VIEWS_WITH_IDS.put(R.id.h7u, 8);
    PrivateVideoBinding.VIEWS_WITH_IDS.put(R.id.ib0, 9);
    PrivateVideoBinding.VIEWS_WITH_IDS.put(R.id.h5e, 10);
    PrivateVideoBinding.VIEWS_WITH_IDS.put(R.id.irg, 11);
    PrivateVideoBinding.VIEWS_WITH_IDS.put(R.id.irk, 12);
  }

  public PrivateVideoBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
  }
  private PrivateVideoBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must fit its slot. For example, slot 3, the o4p include, is passed as a
    // LottieBinding2, and slot 8 (id h7u) is passed as a LottieAnimationView.
    super(bindingComponent, root
        , (app.ui.binding2.ImageButtonBinding) bindings[5]
        , (app.ui.binding2.ImageHolderBinding) bindings[6]
        , (app.ui.binding2.AvatarBinding3) bindings[2]
        , (AvatarImageView) bindings[10]
        , (LottieAnimationView) bindings[8]
        , (app.ui.binding2.LottieBinding2) bindings[3]
        , (TextView) bindings[9]
        , (app.ui.binding2.LabelBaseBinding) bindings[4]
        , (FrameLayout) bindings[11]
        , (FrameLayout) bindings[12]
        , (View) bindings[7]
        , (app.ui.binding2.ViewSlotBinding) bindings[1]
        );
    // Every include is registered so its rebind requests go through this binding.
    setContainedBinding(this.coverBinding);
    setContainedBinding(this.nameBinding);
    setContainedBinding(this.badgeBinding);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setContainedBinding(this.infoBinding);
    setContainedBinding(this.seatBinding);
    setContainedBinding(this.footerBinding);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x40 is flag 6, the whole-layout flag; bits 0 to 5 are set only by child changes.
      mDirtyFlags = 0x40L;
    }
    // The children are invalidated in this order, the same order used by the pending check, owner
    // propagation and rebind below.
    footerBinding.invalidateAll();
    badgeBinding.invalidateAll();
    infoBinding.invalidateAll();
    seatBinding.invalidateAll();
    coverBinding.invalidateAll();
    nameBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Returns true at the first child that has pending work.
    if (footerBinding.hasPendingBindings()) {
      return true;
    }
    if (badgeBinding.hasPendingBindings()) {
      return true;
    }
    if (infoBinding.hasPendingBindings()) {
      return true;
    }
    if (seatBinding.hasPendingBindings()) {
      return true;
    }
    if (coverBinding.hasPendingBindings()) {
      return true;
    }
    if (nameBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local fields 0 to 5 map to bits 0x1 to 0x20; for example, local field 4 sets 0x10.
    switch (localFieldId) {
      case 0 :
        return onChangeBottomFlag(fieldId);
      case 1 :
        return onChangeTitleFlag(fieldId);
      case 2 :
        return onChangeTopFlag(fieldId);
      case 3 :
        return onChangeListFlag(fieldId);
      case 4 :
        return onChangeBannerFlag(fieldId);
      case 5 :
        return onChangeSeatFlag((app.ui.binding2.AvatarBinding3) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeTopFlag(int fieldId) {
    // Only field id 0 marks this binding dirty; any other id returns false with the flags
    // unchanged.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeBottomFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTitleFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeBannerFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeListFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSeatFlag(app.ui.binding2.AvatarBinding3 SeatFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The owner goes to the superclass and every child, so all of them observe with the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    footerBinding.setLifecycleOwner(lifecycleOwner);
    badgeBinding.setLifecycleOwner(lifecycleOwner);
    infoBinding.setLifecycleOwner(lifecycleOwner);
    seatBinding.setLifecycleOwner(lifecycleOwner);
    coverBinding.setLifecycleOwner(lifecycleOwner);
    nameBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The flags are reset unread, because nothing on this layout is bound directly, only through
      // the children.
      mDirtyFlags = 0;
    }
    // Each child runs its own rebind pass, in the same fixed order as invalidation.
    executeBindingsOn(this.footerBinding);
    executeBindingsOn(this.badgeBinding);
    executeBindingsOn(this.infoBinding);
    executeBindingsOn(this.seatBinding);
    executeBindingsOn(this.coverBinding);
    executeBindingsOn(this.nameBinding);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bottom
      flag 1 (0x2L): title
      flag 2 (0x4L): top
      flag 3 (0x8L): list
      flag 4 (0x10L): banner
      flag 5 (0x20L): seat
      flag 6 (0x40L): null
    flag mapping end*/
}
