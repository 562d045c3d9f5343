/*
 * Concrete binding for a title bar built from five included layouts, split over two containers,
 * plus four id-mapped views. mapBindings fills an 11-slot array, and the constructor hands typed
 * slots to LiveRoomHeaderBinding and registers each include as a contained binding. Invalidation,
 * the pending check, the lifecycle owner and rebinding are all fanned out to the five children. A
 * change reported by local field i sets dirty bit 1 << i. The layout declares no variables, so
 * executeBindings only clears the flags and runs the children.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.MarqueeTextView;

public final class PrivateRoomTitleBinding extends LiveRoomHeaderBinding {

  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    // Eleven include entries match the 11-slot bindings array. Only entries 0 and 1 are filled,
    // because only those two views contain includes.
    INCLUDES = new ViewDataBinding.IncludedLayouts(11);

    // The tag strings pass through StringResolver.StringDecoder before use, and mapBindings
    // matches includes by these tags.
    String[] includes0 = {
      StringResolver.StringDecoder.decode("tract_include_fragment_private_room_title_1023799644ex"), StringResolver.StringDecoder.decode("tract_include_fragment_private_room_title_1614146665ex")};
    // The root (slot 0) contains two includes, mapped to slots 5 and 6 from layouts o4g and o4e.
    INCLUDES.setIncludes(0, includes0, new int[]{5, 6}, new int[]{R.layout.o4g, R.layout.o4e});

    String[] includes1 = {StringResolver.StringDecoder.decode("tract_include_fragment_private_room_title_1940546466ex"), StringResolver.StringDecoder.decode("tract_include_fragment_private_room_title_2106742139ex"), StringResolver.StringDecoder.decode("tract_include_fragment_private_room_title_758551807ex")};
    // The container in slot 1 holds the other three includes, mapped to slots 2, 3 and 4 in the
    // same order as the tags and layouts.
    INCLUDES.setIncludes(1, includes1, new int[]{2, 3, 4}, new int[]{ R.layout.o4f, R.layout.o4k, R.layout
        .o4l});
    VIEWS_WITH_IDS = new SparseIntArray();
    // Plain views with ids take slots 7 to 10, after all the include slots.
    PrivateRoomTitleBinding.VIEWS_WITH_IDS.put(R.id.i3c, 7);
    PrivateRoomTitleBinding.VIEWS_WITH_IDS.put(R.id.kva, 8);
    PrivateRoomTitleBinding.VIEWS_WITH_IDS.put(R.id.h2o, 9);
    PrivateRoomTitleBinding.VIEWS_WITH_IDS.put(R.id.h5w, 10);
  }

  public PrivateRoomTitleBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
  }
  private PrivateRoomTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must fit its slot, or inflation fails with a ClassCastException. For example, slot
    // 4, filled from the o4l include, is passed as an ImageFrameBaseBinding.
    super(bindingComponent, root
        , (app.ui.binding2.ImageFrameBaseBinding) bindings[4]
        , (app.ui.binding2.ImageAnchorBinding) bindings[3]
        , (app.ui.binding2.ScoreBinding) bindings[5]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (app.ui.binding2.TimerBinding) bindings[6]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (app.ui.binding2.TextViewBinding3) bindings[2]
        , (MarqueeTextView) bindings[7]
        );
    // Each include is registered so its rebind requests run through this binding.
    setContainedBinding(this.avatarBinding);
    setContainedBinding(this.titleBinding);
    setContainedBinding(this.badgeBinding);
    setContainedBinding(this.timerBinding);
    // Clears the binding tags that mapBindings read on these two containers.
    this.timerLayout.setTag(null);
    this.marqueeLayout.setTag(null);
    setContainedBinding(this.marqueeBinding);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x20 is flag 5, the whole-layout flag; bits 0 to 4 belong to the five child bindings.
      mDirtyFlags = 0x20L;
    }
    // The children are invalidated too, so a full invalidate redraws every include.
    marqueeBinding.invalidateAll();
    titleBinding.invalidateAll();
    avatarBinding.invalidateAll();
    badgeBinding.invalidateAll();
    timerBinding.invalidateAll();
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
    if (marqueeBinding.hasPendingBindings()) {
      return true;
    }
    if (titleBinding.hasPendingBindings()) {
      return true;
    }
    if (avatarBinding.hasPendingBindings()) {
      return true;
    }
    if (badgeBinding.hasPendingBindings()) {
      return true;
    }
    if (timerBinding.hasPendingBindings()) {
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
    // Each case sets one bit: field 0 sets 0x1 and so on up to field 4, which sets 0x10. For
    // example, local field 3 with field id 0 ORs 0x8 into the flags.
    switch (localFieldId) {
      case 0 :
        return onChangeAvatarFlag(fieldId);
      case 1 :
        return onChangeNameFlag(fieldId);
      case 2 :
        return onChangeSubtitleFlag(fieldId);
      case 3 :
        return onChangeBadgeFlag(fieldId);
      case 4 :
        return onChangeTimerFlag((app.ui.binding2.TimerBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeAvatarFlag(int fieldId) {
    // Only field id 0 marks this binding dirty; any other id returns false with the flags
    // unchanged.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeNameFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeSubtitleFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeBadgeFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTimerFlag(app.ui.binding2.TimerBinding TimerFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The owner goes to the superclass first, then to each child.
    super.setLifecycleOwner(lifecycleOwner);
    marqueeBinding.setLifecycleOwner(lifecycleOwner);
    titleBinding.setLifecycleOwner(lifecycleOwner);
    avatarBinding.setLifecycleOwner(lifecycleOwner);
    badgeBinding.setLifecycleOwner(lifecycleOwner);
    timerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The flags are reset without being read, because no expression on this layout depends on
      // them.
      mDirtyFlags = 0;
    }
    // The children rebind in a fixed order, each through its own executeBindingsOn pass.
    executeBindingsOn(this.marqueeBinding);
    executeBindingsOn(this.titleBinding);
    executeBindingsOn(this.avatarBinding);
    executeBindingsOn(this.badgeBinding);
    executeBindingsOn(this.timerBinding);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): avatar
      flag 1 (0x2L): name
      flag 2 (0x4L): subtitle
      flag 3 (0x8L): badge
      flag 4 (0x10L): timer
      flag 5 (0x20L): null
    flag mapping end*/
}
