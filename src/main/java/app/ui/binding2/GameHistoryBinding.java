/*
 * Concrete binding that forwards a dialog object and a core view model into three included
 * bindings and has no text or LiveData of its own to update. Setters and include-change callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings clears the bits, resends whichever
 * variable changed, then flushes the included bindings. Bits 0x1, 0x2 and 0x4 follow the includes,
 * 0x8 the dialog object, 0x10 the view model and 0x20 a full invalidation.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog6.MicHistoryDialog;
import lat.CoreViewModel;
import jalsazo.camvideo.live.R;
import strings.StringLookup;

public final class GameHistoryBinding extends RecyclerPanelBinding2 {

  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
  public static final SparseIntArray VIEWS_WITH_IDS;
  /**
   * All bits start set until the constructor's invalidateAll narrows them to 0x20.
   */
  public long mDirtyFlags = -1L;

  static {
    String[] headerTags = {StringLookup.get("tract_include_fragment_dialog_game_history_1120765992ex"),
        StringLookup.get("tract_include_fragment_dialog_game_history_584852327ex")};
    // Two includes sit directly in the root (slot 0) as slots 2 and 3. The third sits inside the
    // LinearLayout at slot 1, hence a second setIncludes call with parent index 1.
    INCLUDES.setIncludes(0,
        headerTags,
        new int[] {2,3},
        new int[] {R.layout.n1y,R.layout.n1z});
    String[] listTags = {StringLookup.get("tract_include_fragment_dialog_game_history_743464047ex")};
    INCLUDES.setIncludes(1,
        listTags,
        new int[] {4},
        new int[] {R.layout.nz5});
    // Views located by id fill slots 5 to 8 of the 9-entry array.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.ivAvatar, 5);
    VIEWS_WITH_IDS.put(R.id.ktm, 6);
    VIEWS_WITH_IDS.put(R.id.hro, 7);
    VIEWS_WITH_IDS.put(R.id.i7n, 8);
  }

  public GameHistoryBinding(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, INCLUDES, VIEWS_WITH_IDS));
  }

  private GameHistoryBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view, (MultiChildBinding) bindings[4],
            (FrameLayout) bindings[6],
            (ImageView) bindings[5],
            (DetailImageBinding) bindings[3],
            (RecyclerView) bindings[7],
            (TextView) bindings[8],
            (DetailTextBinding) bindings[2]);
    // Contained bindings forward their rebind requests here, so one pass covers all three
    // includes.
    ViewDataBinding roomHeader = this.roomHeader;
    if (roomHeader != null) {
      setContainedBinding(roomHeader);
    }
    ViewDataBinding roomListBinding = this.roomListBinding;
    if (roomListBinding != null) {
      setContainedBinding(roomListBinding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    ViewDataBinding footerBinding = this.footerBinding;
    if (footerBinding != null) {
      setContainedBinding(footerBinding);
    }
    // Lets DataBindingUtil.getBinding return this object for the root view.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshot and clear under the lock, so concurrent setters mark bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    MicHistoryDialog roomData = this.roomData;
    CoreViewModel rankData = this.rankData;
    long rankDataDirty = dirtyFlags & 0x30L;
    // 0x28 means roomData was set (0x8) or a full rebind is due (0x20). 0x30 likewise pairs
    // rankData's 0x10 with 0x20, so after setRankData alone (flags 0x10) only the second block
    // runs.
    if ((0x28L & dirtyFlags) != 0L) {
      this.roomHeader.bindItem(roomData);
      this.roomListBinding.setItem(roomData);
      this.footerBinding.setItem(roomData);
    }
    if (rankDataDirty != 0L) {
      this.roomHeader.bindDetail(rankData);
      this.roomListBinding.setData(rankData);
      this.footerBinding.setData(rankData);
    }
    // Included bindings execute after their variables are updated, so they bind the new values in
    // this pass.
    executeBindingsOn(this.footerBinding);
    executeBindingsOn(this.roomListBinding);
    executeBindingsOn(this.roomHeader);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Pending while own bits remain or any include still has work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.footerBinding.hasPendingBindings()) {
      return true;
    }
    if (this.roomListBinding.hasPendingBindings()) {
      return true;
    }
    if (this.roomHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 32 is 0x20, the full-rebind bit, which matches both masks in executeBindings.
        mDirtyFlags = 32;
    }
    this.footerBinding.invalidateAll();
    this.roomListBinding.invalidateAll();
    this.roomHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variableValue) {
    // Returns false for any id besides the two variables handled here.
    boolean variableSet = true;
      if (4 == variableId) {
        setRoomData((MicHistoryDialog) variableValue);
      }
      else if (34 == variableId) {
        setRankData((CoreViewModel) variableValue);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  // Marks the matching dirty bit when an included binding changes.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 to 2 set bits 0x1, 0x2 and 0x4. Only fieldId 0 marks a change, and returning
    // true makes the framework schedule a rebind.
    switch (localFieldId) {
      case 0 :
        DetailTextBinding gameFlag = (DetailTextBinding) object;
        return onChangeGameFlag(fieldId);
      case 1 :
        MultiChildBinding gameTitle = (MultiChildBinding) object;
        return onChangeGameTitle(fieldId);
      case 2 :
        DetailImageBinding gameIcon = (DetailImageBinding) object;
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
  public final boolean onChangeGameFlag(int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
            return true;
    }
    return false;
  }
  public final boolean onChangeGameTitle(int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
            return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Included bindings get the same owner for any LiveData they observe.
    super.setLifecycleOwner(lifecycleOwner);
    this.footerBinding.setLifecycleOwner(lifecycleOwner);
    this.roomListBinding.setLifecycleOwner(lifecycleOwner);
    this.roomHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setRoomData(MicHistoryDialog roomData) {
    this.roomData = roomData;
    // Setting the bit after storing roomData means the next pass reads the new object.
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }
  @Override
  public final void setRankData(CoreViewModel rankData) {
    this.rankData = rankData;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(34);
    requestRebind();
  }
}
