/*
 * Binds a fragment layout that holds three included sub-layouts and four id-tagged views in ten
 * slots. The constructor casts the slots filled by mapBindings into the superclass, registers each
 * non-null include as a child, clears layout tags and invalidates everything. Observed changes on
 * local ids 0 to 2 set bits 0x1 to 0x4, and a full invalidation sets 0x8. Rebinds, pending checks
 * and lifecycle-owner changes go to the three includes in one fixed order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import strings.StringCodec;

public final class VideoTabFragmentBinding extends ViewPagerBaseBinding {
  /**
   * Slot 0 is a ConstraintLayout, 1 a FrameLayout, 2 a RelativeLayout, 3 to 5 the includes and 6
   * to 9 the views from VIEW_IDS.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
  static {
    final String[] includeLayouts1 = new String[] {
          StringCodec.decode("tract_include_fragment_video_tab_181479295ex"),
          StringCodec.decode("tract_include_fragment_video_tab_790755073ex")};
    // Two includes sit inside the FrameLayout in slot 1 and go to slots 3 and 4.
    INCLUDES.setIncludes(1, includeLayouts1,
        new int[] {3, 4},
        new int[] {R.layout.ocr, R.layout.ocw});
    final String[] includeLayouts2 = new String[] {
          StringCodec.decode("tract_include_fragment_video_tab_1431325926ex")};
    // The third include sits inside the RelativeLayout in slot 2 and goes to slot 5.
    INCLUDES.setIncludes(2, includeLayouts2,
        new int[] {5},
        new int[] {R.layout.ocq});
  }
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    // These ids fill slots 6 to 9 in the order listed.
    VIEW_IDS.put(R.id.h42, 6);
    VIEW_IDS.put(R.id.h1t, 7);
    VIEW_IDS.put(R.id.ic1, 8);
    VIEW_IDS.put(R.id.iho, 9);
  }

  public VideoTabFragmentBinding(View p_root, DataBindingComponent p_bindingComponent) {
    this(p_root, p_bindingComponent, mapBindings(p_bindingComponent, p_root, 10, INCLUDES, VIEW_IDS));
  }
  private VideoTabFragmentBinding(View p_root, DataBindingComponent p_bindingComponent, Object[] bindings) {
    super(p_bindingComponent, p_root, (ViewOnlyBindingBase2) bindings[5], (ImageView) bindings[6], (RefreshLayoutBinding) bindings[3], (TitleBindingBase3) bindings[4], (TextView) bindings[9], (RelativeLayout) bindings[2]);
    if (viewOnlyBinding != null) {
      setContainedBinding(viewOnlyBinding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((FrameLayout) bindings[1]).setTag(null);
    if (refreshLayoutBinding != null) {
      setContainedBinding(refreshLayoutBinding);
    }
    if (titleBinding != null) {
      setContainedBinding(titleBinding);
    }
    this.relativeContainer.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding.
    p_root.setTag(R.id.dataBinding, this);
    // Replaces the -1 from the field initializer with 0x8 and invalidates the three includes.
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    refreshLayoutBinding.invalidateAll();
    titleBinding.invalidateAll();
    viewOnlyBinding.invalidateAll();
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // After this binding's own flags, stops at the first include with pending work.
    if (refreshLayoutBinding.hasPendingBindings()) {
      return true;
    }
    if (titleBinding.hasPendingBindings()) {
      return true;
    }
    if (viewOnlyBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts any id, ignores the value and returns true.
    return true;
  }
  // Each observed include sets its own dirty bit when it reports a full change (fieldId 0).
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // For example, a full change on local id 1 calls onChangeCover and sets 0x2, while id 2
        // sets 0x4 inline.
        return onChangeTitle(fieldId);
      case 1 :
        return onChangeCover(fieldId);
      case 2 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
      default :
        return false;
    }
  }
  public final boolean onChangeTitle(int fieldId) {
    // Only fieldId 0, a change of the whole observed object, sets the bit.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeCover(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clears all bits together; the three includes run regardless of which bits were set.
      mDirtyFlags = 0L;
    }
    executeBindingsOn(refreshLayoutBinding);
    executeBindingsOn(titleBinding);
    executeBindingsOn(viewOnlyBinding);
  }
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner to each include after the superclass records it.
    refreshLayoutBinding.setLifecycleOwner(lifecycleOwner);
    titleBinding.setLifecycleOwner(lifecycleOwner);
    viewOnlyBinding.setLifecycleOwner(lifecycleOwner);
  }
  /**
   * Holds -1 only until the constructor's invalidateAll sets 0x8.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
