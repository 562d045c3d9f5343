/*
 * Concrete binding for the bag profile card layout, built on BagUserCardBinding. mapBindings fills
 * sixteen slots: slot 0 is the root, slot 1 the inner ConstraintLayout, slots 2 to 5 four included
 * row bindings and slots 6 to 15 views found by id. Each include is registered as contained and
 * handled the same way in every lifecycle method: invalidated, polled for pending work, given the
 * lifecycle owner and executed. Field changes from the four includes set one bit each in
 * dirtyFlags, and executeBindings clears all bits before running the includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

public final class BagProfileCardBinding extends BagUserCardBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  static {
    String[] incl0 = new String[2];
    // Includes under slot 0, the root: slot 2 takes layout R.layout.om_ and slot 5 takes
    // R.layout.om9, matched by position across the three arrays.
    incl0[0] = ResourceLookup.StringLookup.lookup("tract_include_layout_bag_profile_card_859111546ex");
    incl0[1] = ResourceLookup.StringLookup.lookup("tract_include_layout_bag_profile_card_635401753ex");
    // The 16 covers slots 0 to 15 and must match the count given to mapBindings.
    INCLUDES = new ViewDataBinding.IncludedLayouts(16);
    INCLUDES.setIncludes(0, incl0, new int[]{2, 5}, new int[]{R.layout.om_, R.layout.om9});
    String[] incl1 = new String[2];
    // Includes under slot 1, the inner ConstraintLayout: slot 3 takes R.layout.om6 and slot 4
    // takes R.layout.om4.
    incl1[0] = ResourceLookup.StringLookup.lookup("tract_include_layout_bag_profile_card_1773561871ex");
    incl1[1] = ResourceLookup.StringLookup.lookup("tract_include_layout_bag_profile_card_219823164ex");
    INCLUDES.setIncludes(1, incl1, new int[]{3, 4}, new int[]{R.layout.om6, R.layout.om4});
  }

  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    // Slots 6 to 15 come from view ids; the constructor casts each slot to the type of the base
    // parameter it fills, so a changed layout must keep these types.
    VIEW_IDS.put(R.id.k60, 6);
    VIEW_IDS.put(R.id.krq, 7);
    VIEW_IDS.put(R.id.igc, 8);
    VIEW_IDS.put(R.id.bag_card_nickname, 9);
    VIEW_IDS.put(R.id.bag_card_avatar, 10);
    VIEW_IDS.put(R.id.bag_card_tag_view, 11);
    VIEW_IDS.put(R.id.bag_card_tag_label, 12);
    VIEW_IDS.put(R.id.bag_card_level, 13);
    VIEW_IDS.put(R.id.bag_card_address, 14);
    VIEW_IDS.put(R.id.bag_card_age, 15);
  }

  /**
   * Bits 0x1, 0x2, 0x4 and 0x8 record changes from the avatar info, status, header and footer
   * includes, and 0x10 records a full invalidation.
   */
  public long dirtyFlags = -1L;

  public BagProfileCardBinding(View root, DataBindingComponent bindings) {
    this(root, bindings, ViewDataBinding.mapBindings(bindings, root, 16, INCLUDES, VIEW_IDS));
  }

  private BagProfileCardBinding(View root, DataBindingComponent bindings, Object[] binds) {
    // Read only as a local and kept in no field.
    // The slot order here must match the constructor order of BagUserCardBinding: slot 4 is the
    // avatar info include and slot 3 is the status include.
    super(bindings, root, (ConstraintLayout) binds[1], (ViewBaseRowBinding) binds[2], (ImageView) binds[6], (IconDetailRowBinding) binds[4], (IconRowBinding) binds[3], (AvatarBinding7) binds[5], (TextView) binds[8],
        (TextView) binds[9], (AvatarImageView) binds[10], (ImageView) binds[11], (TextView) binds[12],
        (ImageView) binds[13], (TextView) binds[14], (TextView) binds[15]);
    this.rootLayout.setTag(null);
    if(this.headerBinding!=null) {
        setContainedBinding(this.headerBinding);
    }
    if(this.avatarInfoBinding!=null) {
        setContainedBinding(this.avatarInfoBinding);
    }
    if(this.statusBinding!=null) {
        setContainedBinding(this.statusBinding);
    }
    if(this.footerBinding!=null) {
        setContainedBinding(this.footerBinding);
    }
    final ConstraintLayout layout = (ConstraintLayout) binds[0];
    layout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // For example, a header change after this sets 0x4, leaving 0x14 until executeBindings
      // resets the flags to 0.
      dirtyFlags = 0x10L;
    }
    headerBinding.invalidateAll();
    statusBinding.invalidateAll();
    avatarInfoBinding.invalidateAll();
    footerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Own flags are checked under the lock, then each include in turn; the first one with pending
    // work ends the search.
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    if (statusBinding.hasPendingBindings()) {
      return true;
    }
    if (avatarInfoBinding.hasPendingBindings()) {
      return true;
    }
    if (footerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // No variables are stored; any id is reported as accepted.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId picks the include: 0 avatar info, 1 status, 2 header, 3 footer; only fieldId 0
    // marks a change, and any other id returns false.
    switch (localFieldId) {
      case 0: {
        IconDetailRowBinding avatarInfo = (IconDetailRowBinding) object;
        return onChangeAvatarInfo(fieldId);
      }
      case 1: {
        IconRowBinding status = (IconRowBinding) object;
        return onChangeStatusInfo(fieldId);
      }
      case 2: {
        ViewBaseRowBinding header = (ViewBaseRowBinding) object;
        return onChangeHeader(fieldId);
      }
      case 3: {
        AvatarBinding7 footer = (AvatarBinding7) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
    statusBinding.setLifecycleOwner(lifecycleOwner);
    avatarInfoBinding.setLifecycleOwner(lifecycleOwner);
    footerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Flags are cleared before the includes run, so a change reported while they execute sets a
      // fresh bit and is not lost.
      dirtyFlags = 0;
    }
    executeBindingsOn(headerBinding);
    executeBindingsOn(statusBinding);
    executeBindingsOn(avatarInfoBinding);
    executeBindingsOn(footerBinding);
  }

  /**
   * Sets bit 0x4 for fieldId 0 and returns true; other ids leave the flags alone.
   */
  public final boolean onChangeHeader(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeAvatarInfo(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeStatusInfo(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
}
