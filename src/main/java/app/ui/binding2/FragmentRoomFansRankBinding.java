/*
 * Connects a layout with three included sub-bindings to the data binding runtime. mapBindings
 * fills seven slots, and the private constructor casts them into RoomTabBaseBinding's fields,
 * adopts the includes and tags the root. Nothing is bound from variables, so executeBindings only
 * clears mDirtyFlags and runs each include's pending bindings. onFieldChange turns observable
 * changes on local fields 0, 1 and 2 into bits 0x1, 0x2 and 0x4, and invalidateAll sets 0x8.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.strings.StringDecoder;

import jalsazo.camvideo.live.R;

public final class FragmentRoomFansRankBinding extends RoomTabBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Three includes fill slots 1, 2 and 3, all directly under the root at slot 0.
    sIncludes.setIncludes(0,
        new String[] {StringDecoder.decode("tract_include_fragment_room_fans_rank_356523441ex"), StringDecoder.decode("tract_include_fragment_room_fans_rank_701336636ex"), StringDecoder.decode("tract_include_fragment_room_fans_rank_593206038ex")},
        new int[] {1, 2, 3},
        new int[] {R.layout.o9o, R.layout.o9m, R.layout.o9p});
    // Slots 4, 5 and 6 become the AppCompatImageView, a plain View and the ViewPager2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.jzg, 4);
    sViewsWithIds.put(R.id.iw0, 5);
    sViewsWithIds.put(R.id.iv_, 6);
  }

  public FragmentRoomFansRankBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentRoomFansRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the ConstraintLayout, and slots 1, 2 and 3 are the ImageBaseBinding5,
    // TabLayoutBinding and TextBindingBaseA includes. The casts fail at inflation if the layout
    // changes these types.
    super(bindingComponent, root, (AppCompatImageView) bindings[4], (ImageBaseBinding5) bindings[1],
        (ConstraintLayout) bindings[0], (TabLayoutBinding) bindings[2], (TextBindingBaseA) bindings[3],
        (View) bindings[5], (ViewPager2) bindings[6]);
    if (this.searchBinding != null) {
      setContainedBinding(this.searchBinding);
    }
    // headerLayout's plain tag is cleared, while the binding itself is stored under the keyed
    // R.id.dataBinding tag below.
    this.headerLayout.setTag(null);
    if (this.toolbarBinding != null) {
      setContainedBinding(this.toolbarBinding);
    }
    if (this.statusBinding != null) {
      setContainedBinding(this.statusBinding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing is all that is needed here, because no view of this layout is set from a
      // variable.
      mDirtyFlags = 0L;
    }
    executeBindingsOn(searchBinding);
    executeBindingsOn(toolbarBinding);
    executeBindingsOn(statusBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    // The includes are polled in the same order executeBindings runs them.
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (searchBinding.hasPendingBindings()) {
      return true;
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    if (statusBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x8 is set alone, and bits 0x1 to 0x4 from earlier changes are discarded because the full
      // pass covers them.
      mDirtyFlags = 0x8L;
    }
    searchBinding.invalidateAll();
    toolbarBinding.invalidateAll();
    statusBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Every id is accepted and ignored.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Example: a fieldId 0 change on local field 1 sets 0x2, so hasPendingBindings stays true
    // until executeBindings clears it. Other fieldId values change nothing.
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
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    searchBinding.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
    statusBinding.setLifecycleOwner(lifecycleOwner);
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
