package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.dialog6.PrivateRoomNameDialog;
import app.gameroom.viewmodel.PrivateRoomViewModel;
import app.stringresolver.StringDecoder;
import jalsazo.camvideo.live.R;

/**
 * Binding for a dialog whose root holds three included sub-bindings; it forwards its two variables
 * to them and drives their rebinding.
 */
public final class PrivateRoomNameDialogBinding extends ModifyRoomNameBaseBinding {

  public static final ViewDataBinding.IncludedLayouts INCLUDES
      = new ViewDataBinding.IncludedLayouts(6);

  /**
   * Maps view ids to root view indexes 4 and 5, after the three include slots at 1 to 3.
   */
  public static final SparseIntArray VIEW_DATA;

  static {
    String[] includes = {
        StringDecoder.resolve("tract_include_dialog_modify_private_room_name_1161746774ex"),
        StringDecoder.resolve("tract_include_dialog_modify_private_room_name_1568624067ex"),
        StringDecoder.resolve("tract_include_dialog_modify_private_room_name_33712769ex")};
    // the three included layouts sit at view indexes 1 to 3 of the root
    INCLUDES.setIncludes(0, includes, new int[]{1, 2, 3}, new int[]{R.layout.nqg,
        R.layout.nqe,
        R.layout.nqi});
    VIEW_DATA = new SparseIntArray();
    VIEW_DATA.put(R.id.htd, 4);
    VIEW_DATA.put(R.id.hsn, 5);
  }

  /**
   * Bits 0x1, 0x2, 0x4 mark changes in the three includes, 0x8 userProfile, 0x10 roomState, 0x20
   * everything.
   */
  public long dirtyFlags;

  @Override
  public final void executeBindings() {
    // Flags are copied and cleared under the lock so a setter running meanwhile sets fresh bits
    // for the next pass instead of being lost.
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PrivateRoomNameDialog userProfile = this.userProfile;
    PrivateRoomViewModel roomState = this.roomState;
    // 0x28 is userProfile (0x8) or invalidate-all (0x20), so a full invalidate pushes userProfile
    // too.
    if ((dirtyFlags & 0x28L) != 0) {
      include.setViewModel(userProfile);
      include0.setViewModel(userProfile);
      include1.setUserProfile(userProfile);
    }
    // 0x30 is roomState (0x10) or invalidate-all (0x20).
    if ((dirtyFlags & 0x30L) != 0) {
      include.setPresenter(roomState);
      include0.setPresenter(roomState);
      include1.setRoomState(roomState);
    }
    // Includes run their own pending bindings on every pass, even when no flag here is set.
    executeBindingsOn(include0);
    executeBindingsOn(include);
    executeBindingsOn(include1);
  }

  @Override
  public final boolean hasPendingBindings() {
    // Pending if this binding or any include still has work.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (include0.hasPendingBindings()) {
      return true;
    }
    if (include.hasPendingBindings()) {
      return true;
    }
    if (include1.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces, not ORs, the flags; 0x20 alone covers both variable branches in executeBindings.
      dirtyFlags = 0x20L;
    }
    // Includes are invalidated too, so their own state is rebuilt along with this one.
    include0.invalidateAll();
    include.invalidateAll();
    include1.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable ids 4 and 34 are the only ones accepted; any other id returns false and changes
    // nothing.
    if (4 == variableId) {
      setUserProfile((PrivateRoomNameDialog) variable);
    } else if (34 == variableId) {
      setRoomState((PrivateRoomViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids follow the constructor's three observed slots; an unknown id is ignored.
    switch (localFieldId) {
      case 0 :
        AbstractViewModelBinding changedInclude = (AbstractViewModelBinding) object;
        return onChangeUserProfile(fieldId);
      case 1 :
        TextWithActionBinding changedInclude1 = (TextWithActionBinding) object;
        return onChangeRoomState(fieldId);
      case 2 :
        AbstractRecyclerViewModelBinding changedInclude0 = (AbstractRecyclerViewModelBinding) object;
        return onChangeUserProfileGetList(fieldId);
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include0.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
    include1.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Only field id 0 marks the include changed; other ids return false and set nothing.
   */
  public final boolean onChangeUserProfile(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeRoomState(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUserProfileGetList(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setUserProfile(PrivateRoomNameDialog UserProfile) {
    this.userProfile = UserProfile;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }
  @Override
  public final void setRoomState(PrivateRoomViewModel RoomState) {
    this.roomState = RoomState;
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(34);
    requestRebind();
  }

  public PrivateRoomNameDialogBinding(Object bindingComponent, View root, AbstractViewModelBinding include, View divider, ConstraintLayout contentLayout, AbstractRecyclerViewModelBinding include0, TextView textView, TextWithActionBinding include1) {
    super(bindingComponent, root, include, divider, contentLayout, include0, textView, include1);
  }

}
