/*
 * Binds two inputs, a LiveUserInfo under variable id 10 and an AudienceItemModel under id 1, into
 * a layout that has four included sub-bindings, a LinearLayout and two TextViews. setVariable and
 * setMicInfo store the inputs in inherited fields, set bit 0x1 or 0x20 and request a rebind.
 * Observable changes on the user and the includes arrive through onFieldChange as bits 0x1 to
 * 0x10, and invalidateAll sets 0x40. executeBindings snapshots and clears the bits, then uses
 * masks to choose what to push: the user-derived values for 0x41 and the mic model for 0x60.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.ViewBindingAdapter;
import audience.view.AudienceItemModel;
import app.live.model2.LiveUserInfo;
import app.strings.StringDecoder;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jalsazo.camvideo.live.R;

public final class ApplyMicItemBinding extends GiftStreamerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set; invalidateAll at the end of the constructor replaces it with 0x40.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // Slots 4, 5 and 7 are includes directly under the root at slot 0, while slot 6 is an include
    // nested inside the view at slot 2.
    sIncludes.setIncludes(0,
        new String[] {StringDecoder.decode("tract_include_item_apply_mic_1596027351ex"), StringDecoder.decode("tract_include_item_apply_mic_1486968602ex"), StringDecoder.decode("tract_include_item_apply_mic_2082867962ex")},
        new int[] {4, 5, 7},
        new int[] {R.layout.oah, R.layout.oag, R.layout.oae});
    sIncludes.setIncludes(2,
        new String[] {StringDecoder.decode("tract_include_item_apply_mic_477703504ex")},
        new int[] {6},
        new int[] {R.layout.oaf});
    // These ids fill slots 8 and 9 of the ten slots mapBindings fills.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.kyw, 8);
    sViewsWithIds.put(R.id.kyk, 9);
  }

  public ApplyMicItemBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ApplyMicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts fix each slot's type: 6, 7, 4 and 5 are the cover, name, photo and user-image
    // includes, 2 is a LinearLayout, and 3 and 1 are TextViews. A layout change that moves these
    // slots breaks the casts.
    super(bindingComponent, root, (AbstractCoverBinding) bindings[6], (AbstractNameBinding) bindings[7],
        (AbstractPhotoBinding) bindings[4], (AbstractUserImageBinding) bindings[5], (LinearLayout) bindings[2],
        (TextView) bindings[3], (TextView) bindings[1]);
    // Each include is adopted as a child, so its rebind requests go through this binding.
    ViewDataBinding streamer = (AbstractCoverBinding) this.streamerBinding;
    if (streamer != null) {
      setContainedBinding(streamer);
    }
    ViewDataBinding list = (AbstractNameBinding) this.listBinding;
    if (list != null) {
      setContainedBinding(list);
    }
    ViewDataBinding header = (AbstractPhotoBinding) this.headerBinding;
    if (header != null) {
      setContainedBinding(header);
    }
    ViewDataBinding footer = (AbstractUserImageBinding) this.footerBinding;
    if (footer != null) {
      setContainedBinding(footer);
    }
    ((LinearLayout) this.streamerLayout).setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((TextView) this.leftContainer).setTag(null);
    ((TextView) this.rightContainer).setTag(null);
    // Registers this binding on the root so it can be retrieved from the view later.
    root.setTag(R.id.dataBinding, this);
    // Sets 0x40 and schedules the first pass, which pushes whatever inputs are set at that point
    // into every include.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying then clearing under the lock means that changes made while the pass runs land in a
      // fresh set of bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    LiveUserInfo user = (LiveUserInfo) this.bottomContainer;
    AudienceItemModel micInfo = (AudienceItemModel) this.sideContainer;
    // Bit 0x1 marks a new or changed user and 0x40 a full invalidate. Either one means the
    // user-derived values must be recomputed.
    long userDirty = 0x41L & dirtyFlags;
    String formatCoins;
    Boolean visible;
    String message;
    // If no user bit is set, or the user is null, the three values stay null. When the user bits
    // are set, those nulls are still pushed to the views below.
    if (userDirty != 0L && user != null) {
      formatCoins = user.getFormattedCoins();
      visible = user.getShowCoins();
      message = user.getNickname();
    } else {
      formatCoins = null;
      visible = null;
      message = null;
    }
    // setMicInfo sets 0x20 and invalidateAll sets 0x40. Example: after only setMicInfo, dirtyFlags
    // is 0x20, so this branch runs, while 0x41 & 0x20 is 0 and the user branch is skipped.
    if ((dirtyFlags & 0x60L) != 0L) {
      ((AbstractCoverBinding) streamerBinding).setProfile(micInfo);
      ((AbstractNameBinding) listBinding).setProfile(micInfo);
      ((AbstractPhotoBinding) headerBinding).setProfile(micInfo);
      ((AbstractUserImageBinding) footerBinding).setProfile(micInfo);
    }
    // Runs for 0x1 or 0x40. The user goes to all four includes, and the derived values go to the
    // LinearLayout's visibility and the two text views.
    if (userDirty != 0L) {
      ((AbstractCoverBinding) streamerBinding).setUser(user);
      ((AbstractNameBinding) listBinding).setUser(user);
      ((AbstractPhotoBinding) headerBinding).setUser(user);
      ((AbstractUserImageBinding) footerBinding).setUser(user);
      ViewBindingAdapter.setVisible((LinearLayout) this.streamerLayout, visible);
      TextViewBindingAdapter.setText((TextView) this.leftContainer, formatCoins);
      TextViewBindingAdapter.setText((TextView) this.rightContainer, message);
    }
    // After this layout's own views are set, each include executes its pending bindings within the
    // same pass, using the values it was just given.
    executeBindingsOn(((AbstractPhotoBinding) headerBinding));
    executeBindingsOn(((AbstractUserImageBinding) footerBinding));
    executeBindingsOn(((AbstractCoverBinding) streamerBinding));
    executeBindingsOn(((AbstractNameBinding) listBinding));
  }

  @Override
  public final boolean hasPendingBindings() {
    // Checks in the same order executeBindings uses, and the first include with pending work ends
    // the check.
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (((AbstractPhotoBinding) headerBinding).hasPendingBindings()) {
      return true;
    }
    if (((AbstractUserImageBinding) footerBinding).hasPendingBindings()) {
      return true;
    }
    if (((AbstractCoverBinding) streamerBinding).hasPendingBindings()) {
      return true;
    }
    if (((AbstractNameBinding) listBinding).hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Only 0x40 is needed, because both masks in executeBindings include it.
      mDirtyFlags = 0x40L;
    }
    ((AbstractPhotoBinding) headerBinding).invalidateAll();
    ((AbstractUserImageBinding) footerBinding).invalidateAll();
    ((AbstractCoverBinding) streamerBinding).invalidateAll();
    ((AbstractNameBinding) listBinding).invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 10 takes the LiveUserInfo and id 1 takes the AudienceItemModel. Any other id returns
    // false, so the caller knows it was not handled.
    if (10 == variableId) {
      LiveUserInfo user = (LiveUserInfo) variable;
      // Registering the user as local field 0 means its later property changes come back through
      // onFieldChange case 0 and set bit 0x1 again. Passing a new object replaces the listener on
      // the old one.
      updateRegistration(0, user);
      this.bottomContainer = user;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Tells observers of this binding that variable 10 changed.
      notifyPropertyChanged(10);
      requestRebind();
    }
    else if (1 == variableId) {
      // Unlike the user, the mic model is not registered for observation, so only a new setMicInfo
      // call marks it dirty.
      setMicInfo((AudienceItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local fields 0 to 4 map to bits 0x1, 0x2, 0x4, 0x8 and 0x10, and only fieldId 0 is treated
    // as a change.
    switch (localFieldId) {
      case 0 :
        return onChangeUserModel(fieldId);
      case 1 :
        return onChangeHeaderBinding(fieldId);
      case 2 :
        return onChangeStreamerBinding(fieldId);
      case 3 :
        return onChangeFooterBinding(fieldId);
      // Bits 0x2 to 0x10 fall outside both masks in executeBindings. They only make this binding
      // pending and trigger a pass that runs the includes.
      case 4 :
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

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    ((AbstractPhotoBinding) headerBinding).setLifecycleOwner(lifecycleOwner);
    ((AbstractUserImageBinding) footerBinding).setLifecycleOwner(lifecycleOwner);
    ((AbstractCoverBinding) streamerBinding).setLifecycleOwner(lifecycleOwner);
    ((AbstractNameBinding) listBinding).setLifecycleOwner(lifecycleOwner);
  }

  public final boolean onChangeStreamerBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeFooterBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Stores the model in the inherited sideContainer field, which executeBindings reads back as
   * micInfo.
   */
  public final void setMicInfo(AudienceItemModel micInfo) {
    this.sideContainer = micInfo;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }

  /**
   * Called for local field 0, the registered LiveUserInfo. It sets the same 0x1 bit as a fresh
   * setVariable, so executeBindings re-reads the coins, visibility and nickname.
   */
  public final boolean onChangeUserModel(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeHeaderBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
}
