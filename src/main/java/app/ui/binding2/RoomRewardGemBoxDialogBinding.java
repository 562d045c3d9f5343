package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import jalsazo.camvideo.live.R;
import app.dialog6.GemBoxDialog;
import app.live.gembox.GemBoxViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete gem box binding. It forwards reward info and state to the single content include.
 */
public final class RoomRewardGemBoxDialogBinding extends GemBoxBaseBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);

  public static final SparseIntArray sViewsWithIds;

  /**
   * This starts at 0 and is not set by the constructor, so nothing is dirty until gO() or a setter
   * runs.
   */
  public long mDirtyFlags;

  static {
    String[] includeLayouts = new String[1];
    // the include tag is stored rotated; restore it
    int splitIndex = 62 - 2 % 62;
    String head = "tract_include_fragment_dialog_room_reward_gem_box_1633140457ex".substring(0, splitIndex);
    includeLayouts[0] = "tract_include_fragment_dialog_room_reward_gem_box_1633140457ex".substring(splitIndex, 62).concat(head);
    sIncludes.setIncludes(0, includeLayouts, new int[]{1}, new int[]{R.layout.nzs});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hse, 2);
  }

  public RoomRewardGemBoxDialogBinding(Object _bindingComponent, View _root,
       ImageView gemIcon1,
       BaseContentBinding contentBinding,
       FrameLayout rootLayout) {
    super(_bindingComponent, _root, gemIcon1, contentBinding, rootLayout);
  }

  public RoomRewardGemBoxDialogBinding(View view, DataBindingComponent component) {
    // The count of 3 must equal the number of slots read below. A larger index than
    // count minus one would fail the array access.
    // Each slot is cast to a fixed type. A layout change that reorders or retypes
    // these views throws ClassCastException here.
    this(component, view, ViewDataBinding.mapBindings(component, view, 3, RoomRewardGemBoxDialogBinding.sIncludes, RoomRewardGemBoxDialogBinding.sViewsWithIds));
  }

  private RoomRewardGemBoxDialogBinding(DataBindingComponent component, View view, Object[] views) {
    this(component, view, (ImageView) views[2], (BaseContentBinding) views[1], (FrameLayout) views[0]);
    // -1L sets every bit, so all flags start out dirty and the first binding pass
    // writes every expression.
    this.mDirtyFlags = -1L;
    ViewDataBinding contentInclude = this.contentBinding;
    // The include slot may be absent, so the assignment is skipped when it is null.
    if (contentInclude != null) {
        setContainedBinding(contentInclude);
    }
    // Clears the root layout's own tag before the binding is stored on the view.
    this.rootLayout.setTag(null);
    // The binding is stored on the root view under R.id.dataBinding before invalidateAll, so
    // it is reachable from the view while the first pass runs.
    view.setTag(R.id.dataBinding, this);
    // Runs last, after all fields and include links are set. The first evaluation
    // therefore sees a fully wired binding.
    this.invalidateAll();
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    GemBoxDialog rewardInfo = mRewardInfo;
    GemBoxViewModel rewardState = mViewModel;

    // 0xa is reward info (0x2) plus invalidate all (0x8).
    if ((dirtyFlags & 0xaL) != 0) {
        contentBinding.setPost(rewardInfo);
    }
    // 0xc is view model (0x4) plus invalidate all (0x8).
    if ((dirtyFlags & 0xcL) != 0) {
        contentBinding.setViewModel(rewardState);
    }
    executeBindingsOn(contentBinding);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (contentBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean result = false;
    // Only slot 0 (the content include) is observed, and only a whole-object change (field 0)
    // marks it dirty.
    if (localFieldId != 0) {
      return false;
    }
    BaseContentBinding contentBaseBinding = (BaseContentBinding) object;
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        result = true;
      }
    }
    return result;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    contentBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
    // Variable id 4 maps to the reward info and 34 to the view model; other ids return false.
    if (4 == variableId) {
      setRewardInfo((GemBoxDialog) variable);
    }
    else if (34 == variableId) {
      setViewModel((GemBoxViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setRewardInfo(GemBoxDialog rewardInfo) {
      mRewardInfo = rewardInfo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }
  @Override
  public final void setViewModel(GemBoxViewModel rewardState) {
      mViewModel = rewardState;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(34);
    requestRebind();
  }
}
