/*
 * Concrete binding that sends a seat-data object and a room view model into three included card
 * bindings and shows two observed string values from the view model in two TextViews. Setters and
 * observer callbacks only set bits in mDirtyFlags and request a rebind; executeBindings snapshots
 * and clears the bits before acting. Bits 0x1, 0x2 and 0x8 track included bindings, 0x4
 * startLiveResult, 0x10 errorStatus, 0x20 the seat data, 0x40 the view model and 0x80 a full
 * invalidation.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.telterix.ui.MemberListDialogFragment;
import app.livedata.CountLiveObservable;
import jalsazo.camvideo.live.R;
import strings.StringLookup;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.live.vm.LiveRoomViewModel;

public final class FansClubOwnerTaskBinding2 extends CardListBinding {

  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
  public static final SparseIntArray VIEWS_WITH_IDS;
  /**
   * All bits start set; the constructor's invalidateAll then narrows this to 0x80.
   */
  public long mDirtyFlags = -1L;

  static {
    String[] includeTags = {StringLookup.get("tract_include_fragment_dialog_fans_club_owner_task_2063094259ex"),
        StringLookup.get("tract_include_fragment_dialog_fans_club_owner_task_102466118ex"),
        StringLookup.get("tract_include_fragment_dialog_fans_club_owner_task_1037279592ex")};
    // Three include tags in the root (slot 0) become binding slots 3 to 5; slots 1 and 2 are the
    // two TextViews, and slot 6 is a view found by id.
    INCLUDES.setIncludes(0,
        includeTags,
        new int[] {3,4,5},
        new int[] {R.layout.n1q,R.layout.n1s,R.layout.n1t});
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.kop, 6);
  }

  public FansClubOwnerTaskBinding2(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEWS_WITH_IDS));
  }

  private FansClubOwnerTaskBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view, (FansClubCardBinding) bindings[3],
            (TextView) bindings[2],
            (IntroImageBinding) bindings[4],
            (TextView) bindings[1],
            (View) bindings[6],
            (FansClubListBinding) bindings[5]);
    // Registering each include as contained forwards its rebind requests to this binding, so one
    // pass updates the whole tree.
    ViewDataBinding cardHeader = this.cardHeader;
    if (cardHeader != null) {
      setContainedBinding(cardHeader);
    }
    this.titleText.setTag(null);
    ViewDataBinding cardBody = this.cardBody;
    if (cardBody != null) {
      setContainedBinding(cardBody);
    }
    this.subtitleText.setTag(null);
    ViewDataBinding cardFooter = this.cardFooter;
    if (cardFooter != null) {
      setContainedBinding(cardFooter);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear atomically, so changes arriving mid-pass set fresh bits for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    MemberListDialogFragment seatData = this.seatData;
    LiveRoomViewModel userData = this.userData;
    long seatDataDirty = 0xa0L & dirtyFlags;
    String errorStatusText = null;
    String startLiveResultText;
    // 0xd4 covers both text sources. Each is then rechecked with its own mask, so a value is read
    // only when its observable, the view model or the full-refresh bit is set.
    if ((0xd4L & dirtyFlags) != 0L) {
      if ((dirtyFlags & 0xc4L) != 0L) {
        CountLiveObservable startLiveResult;
        if (userData != null) {
          startLiveResult = userData.startLiveResult;
        } else {
          startLiveResult = null;
        }
        // Slot 2 observes startLiveResult: swapping the view model moves the observer, and a null
        // observable removes it.
        updateLiveDataRegistration(2, startLiveResult);
        if (startLiveResult != null) {
          startLiveResultText = startLiveResult.getValue();
        } else {
          startLiveResultText = null;
        }
      } else {
        startLiveResultText = null;
      }
      if ((dirtyFlags & 0xd0L) != 0L) {
        CountLiveObservable errorStatus;
        if (userData != null) {
          errorStatus = userData.errorStatus;
        } else {
          errorStatus = null;
        }
        // Slot 4 observes errorStatus, and a change to it sets 0x10 in onFieldChange.
        updateLiveDataRegistration(4, errorStatus);
        if (errorStatus != null) {
          errorStatusText = errorStatus.getValue();
        }
      }
    } else {
      startLiveResultText = null;
    }
    if (seatDataDirty != 0L) {
      this.cardHeader.setItem(seatData);
      this.cardBody.setItem(seatData);
      this.cardFooter.setItem(seatData);
    }
    // The view model reaches the cards when it changes (0x40) or on a full rebind (0x80).
    if ((0xc0L & dirtyFlags) != 0L) {
      this.cardHeader.setData(userData);
      this.cardBody.setData(userData);
      this.cardFooter.setData(userData);
    }
    // Example: errorStatus fires, so the flags are 0x10. 0x10 & 0xd0 updates titleText, while 0x10
    // & 0xc4 is zero, so subtitleText keeps its old text even though startLiveResultText is null
    // here.
    if ((dirtyFlags & 0xd0L) != 0L) {
      TextViewBindingAdapter.setText(this.titleText, errorStatusText);
    }
    if ((dirtyFlags & 0xc4L) != 0L) {
      TextViewBindingAdapter.setText(this.subtitleText, startLiveResultText);
    }
    // Children flush after receiving their variables, so they render the new values in the same
    // pass.
    executeBindingsOn(this.cardHeader);
    executeBindingsOn(this.cardBody);
    executeBindingsOn(this.cardFooter);
  }

  @Override
  public final boolean hasPendingBindings() {
    // True while any own bit is set or any included card still has pending work.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.cardHeader.hasPendingBindings()) {
      return true;
    }
    if (this.cardBody.hasPendingBindings()) {
      return true;
    }
    if (this.cardFooter.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigned, not ORed: 0x80 alone satisfies every mask in executeBindings.
        mDirtyFlags = 128;
    }
    this.cardHeader.invalidateAll();
    this.cardBody.invalidateAll();
    this.cardFooter.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variableValue) {
    // Unknown variable ids return false without touching state.
    boolean variableSet = true;
      if (4 == variableId) {
        setSeatData((MemberListDialogFragment) variableValue);
      }
      else if (34 == variableId) {
        setUserData((LiveRoomViewModel) variableValue);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  // Marks the matching dirty bit when an observed value or included binding changes.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 to 4 set bits 0x1, 0x2, 0x4, 0x8 and 0x10. Only fieldId 0 counts, and a true
    // result makes the framework request a rebind.
    switch (localFieldId) {
      case 0 :
        IntroImageBinding taskTitle = (IntroImageBinding) object;
        return onChangeTaskTitle(fieldId);
      case 1 :
        FansClubCardBinding taskHeader = (FansClubCardBinding) object;
        return onChangeTaskHeader(fieldId);
      case 2 :
        CountLiveObservable taskRewards = (CountLiveObservable) object;
        return onChangeTaskRewards(fieldId);
      case 3 :
        FansClubListBinding button = (FansClubListBinding) object;
        return onChangeButton(fieldId);
      case 4 :
        CountLiveObservable errorStatus = (CountLiveObservable) object;
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
          return true;
        }
        return false;
    }
    return false;
  }
  public final boolean onChangeTaskTitle(int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
            return true;
    }
    return false;
  }
  public final boolean onChangeButton(int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
            return true;
    }
    return false;
  }
  public final boolean onChangeTaskRewards(int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
            return true;
    }
    return false;
  }
  public final boolean onChangeTaskHeader(int fieldId) {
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
    // Passes the owner down so LiveData observers in the cards follow the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.cardHeader.setLifecycleOwner(lifecycleOwner);
    this.cardBody.setLifecycleOwner(lifecycleOwner);
    this.cardFooter.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setSeatData(MemberListDialogFragment seatData) {
    this.seatData = seatData;
    // Marks the seat data dirty; notifyPropertyChanged then tells any listener on this binding
    // that variable 4 changed.
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }
  @Override
  public final void setUserData(LiveRoomViewModel userData) {
    this.userData = userData;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(34);
    requestRebind();
  }
}
