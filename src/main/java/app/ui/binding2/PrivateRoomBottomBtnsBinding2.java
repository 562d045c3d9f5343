/*
 * Concrete binding for a layout that wraps one included panel under a ConstraintLayout root.
 * INCLUDES tells mapBindings to map that include into slot 1 as a MainPanelBinding, which the
 * superclass then mines for views. Invalidation, pending checks, the lifecycle owner and rebinding
 * are all forwarded to that single included binding. A change reported by the panel sets dirty
 * flag 0x1.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class PrivateRoomBottomBtnsBinding2 extends AbstractRoomBinding {

  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    // Holds one include entry per bindings slot; the size 3 matches the array size given to
    // mapBindings.
    INCLUDES = new ViewDataBinding.IncludedLayouts(3);

    String[] includes0 = new String[1];
    // 2 % 59 is 2, so split is 57. The include tag is formed by moving the last two of the
    // literal's 59 characters in front of the first 57.
    int split = 59 - 2 % 59;
    String head = "tract_include_fragment_private_room_bottom_btns_923501417ex".substring(0, split);
    includes0[0] = "tract_include_fragment_private_room_bottom_btns_923501417ex".substring(split, 59).concat(head);
    // The root in slot 0 holds the include: its tag maps to bindings slot 1, inflated from layout
    // o4d.
    INCLUDES.setIncludes(0, includes0, new int[]{1}, new int[]{ R.layout.o4d});
    VIEWS_WITH_IDS = new SparseIntArray();
    PrivateRoomBottomBtnsBinding2.VIEWS_WITH_IDS.put(R.id.k0h, 2);
  }

  public PrivateRoomBottomBtnsBinding2(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
  }
  private PrivateRoomBottomBtnsBinding2(
      DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (app.ui.binding2.MainPanelBinding) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registering the panel as a contained binding routes its rebind requests through this
    // binding.
    setContainedBinding(this.includedBinding);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Flag 1 (0x2) is the whole-layout flag; flag 0 is reserved for changes reported by the
      // included panel.
      mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a full invalidate also redraws the panel.
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included panel binding.
        return onChangeMain((app.ui.binding2.MainPanelBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMain(app.ui.binding2.MainPanelBinding Main, int fieldId) {
    // Only field id 0 marks the panel dirty; any other id returns false and leaves the flags
    // unchanged.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed to the included binding so it observes with the same lifecycle as this
    // one.
    includedBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // This layout binds nothing itself, so rebinding only delegates to the included panel.
    executeBindingsOn(this.includedBinding);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): main
      flag 1 (0x2L): null
    flag mapping end*/
}
