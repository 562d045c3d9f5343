/*
 * Concrete binding for the bag entry message layout. The constructor asks
 * ViewDataBinding.mapBindings to fill a seven-slot array from the root, using INCLUDES for the one
 * included row and VIEW_IDS for the plain views. It then hands the slots to the base class in the
 * base's own argument order. Rebinding is delegated: invalidateAll and onFieldChange only set bits
 * in dirtyFlags, and executeBindings clears them and runs the included row's pending bindings.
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
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

public final class BagEnterMessageBinding extends BagEnterMessageBaseBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_IDS;

  static {
    // Tag list for the include inside slot 0; its one entry pairs with bind slot 1 and layout
    // R.layout.op1 below.
    String[] incl0 = new String[1];
    incl0[0] = "tract_include_layout_bag_enter_message_1418035298ex".substring(51 - 2 % 51, 51).concat("tract_include_layout_bag_enter_message_1418035298ex".substring(0, 51 - 2 % 51));
    // The 7 covers slots 0 to 6 and must match the count given to mapBindings.
    INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    INCLUDES.setIncludes(0, incl0, new int[]{1}, new int[]{R.layout.op1});
  }

  static {
    VIEW_IDS = new SparseIntArray();
    // Slots 2 to 6 hold views found by id; these slot numbers decide which array entry each
    // constructor argument takes.
    VIEW_IDS.put(R.id.kqe, 2);
    VIEW_IDS.put(R.id.ke2, 3);
    VIEW_IDS.put(R.id.bag_enter_tag_view, 4);
    VIEW_IDS.put(R.id.bag_enter_tag_label, 5);
    VIEW_IDS.put(R.id.bag_enter_level, 6);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true from creation; the constructor's
   * invalidateAll then narrows it to 0x2.
   */
  public long dirtyFlags = -1L;

  public BagEnterMessageBinding(View root, DataBindingComponent bindings) {
    this(root, bindings, ViewDataBinding.mapBindings(bindings, root, 7, INCLUDES, VIEW_IDS));
  }

  private BagEnterMessageBinding(View root, DataBindingComponent bindings, Object[] binds) {
    super(bindings, root, (AnimEffectView) binds[3], (ImageView) binds[2], (HeaderBodyRowBinding) binds[1],
        (ImageView) binds[4], (TextView) binds[5], (ImageView) binds[6]);
    final ConstraintLayout layout = (ConstraintLayout) binds[0];
    layout.setTag(null);
    if(this.enterMessageBinding!=null) {
        // Registering the include as contained lets its rebind requests go through this binding.
        setContainedBinding(this.enterMessageBinding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 marks a full invalidation; bit 0x1 is kept for a change reported by the included
      // row, so both together read 0x3 until executeBindings clears them.
      dirtyFlags = 0x2L;
    }
    enterMessageBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (enterMessageBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        HeaderBodyRowBinding row = (HeaderBodyRowBinding) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x1L;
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
    enterMessageBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(enterMessageBinding);
  }
}
