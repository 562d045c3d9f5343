/*
 * Binds a layout made of a root ConstraintLayout, two image views and two includes, and stores no
 * variables of its own. The static block builds the include tags and the id table that mapBindings
 * uses to fill five slots. The private constructor casts those slots into UserItemBinding's
 * fields, adopts the includes and tags the root. onFieldChange marks bit 0x1 or 0x2, invalidateAll
 * sets 0x4, and executeBindings clears the bits and forwards to both includes.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.UserItemBinding;

import jalsazo.camvideo.live.R;

public final class WantGiftFloatBinding extends UserItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = 0xffffffffffffffffL;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    String[] layouts = new String[2];
    // split is 55 - (2 % 55) = 53, so each tag is the literal's last two characters followed by
    // its first 53. The literal must be at least 55 characters long or substring throws, and
    // anything beyond the 55th character is dropped.
    int split = 55 - 2 % 55;
    String head = "tract_include_include_live_want_gift_float_2110892205ex".substring(0, split);
    layouts[0] = "tract_include_include_live_want_gift_float_2110892205ex".substring(split, 55).concat(head);
    // Same rotation with length 54: split is 52, which moves the last two of 54 characters to the
    // front.
    int split1 = 54 - 2 % 54;
    String head1 = "tract_include_include_live_want_gift_float_421405278ex".substring(0, split1);
    layouts[1] = "tract_include_include_live_want_gift_float_421405278ex".substring(split1, 54).concat(head1);
    sIncludes.setIncludes(0,
        layouts,
        new int[] {1, 2},
        new int[] {R.layout.odg, R.layout.odh});
    // Slots 3 and 4 receive the two AppCompatImageViews passed to the base constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivz, 3);
    sViewsWithIds.put(R.id.i02, 4);
  }

  public WantGiftFloatBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private WantGiftFloatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root ConstraintLayout, slot 2 the caption include and slot 1 the button-icon
    // include.
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[3],
        (AppCompatImageView) bindings[4], (CaptionBindingBase) bindings[2], (ButtonIconBindingBase) bindings[1]);
    ((ConstraintLayout) this.holder).setTag(null);
    // Each include is parented to this binding, so its rebind requests route here.
    ViewDataBinding dataBinding = (CaptionBindingBase) this.item;
    if (dataBinding != null) {
      setContainedBinding(dataBinding);
    }
    ViewDataBinding extraBinding = (ButtonIconBindingBase) this.button;
    if (extraBinding != null) {
      setContainedBinding(extraBinding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clears all three bits, since only the includes have bindings to execute.
      mDirtyFlags = 0L;
    }
    executeBindingsOn(((ButtonIconBindingBase) this.button));
    executeBindingsOn(((CaptionBindingBase) this.item));
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (((ButtonIconBindingBase) this.button).hasPendingBindings()) {
      return true;
    }
    if (((CaptionBindingBase) this.item).hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Overwrites the all-ones initial value and any earlier bits with 0x4 alone.
      mDirtyFlags = 0x4L;
    }
    ((ButtonIconBindingBase) this.button).invalidateAll();
    ((CaptionBindingBase) this.item).invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Every id is reported as handled, and nothing is stored.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 sets 0x1 through onChangeData and local field 1 sets 0x2 inline, each only for
    // fieldId 0. Other local fields return false.
    switch (localFieldId) {
      case 0 :
        return onChangeData(fieldId);
      case 1 :
        // changed starts false, so a nonzero fieldId returns false without touching the flags.
        boolean changed = false;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
            changed = true;
          }
        }
        return changed;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    ((ButtonIconBindingBase) this.button).setLifecycleOwner(lifecycleOwner);
    ((CaptionBindingBase) this.item).setLifecycleOwner(lifecycleOwner);
  }

  public final boolean onChangeData(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
