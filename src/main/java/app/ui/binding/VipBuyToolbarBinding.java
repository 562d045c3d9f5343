/*
 * Binds a toolbar layout with two includes. mapBindings fills a 4-slot array without an id table:
 * slot 0 is the root, slot 1 a LinearLayout, and slots 2 and 3 are includes inside slots 0 and 1;
 * the constructor hands them to CardHeaderBinding2. growthFlags keeps bits 1 and 2 for regions 0
 * and 1, and 4 for a full invalidate. Execute, pending, invalidate and lifecycle calls are relayed
 * to the header and footer includes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class VipBuyToolbarBinding extends CardHeaderBinding2 {
  /**
   * Sized to the slot array; the first call covers the include inside the root, and the second the
   * one inside slot 1.
   */
  public static final ViewDataBinding.IncludedLayouts includes =
      new ViewDataBinding.IncludedLayouts(4);

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 4.
   */
  public long growthFlags = -1L;

  static {
    includes.setIncludes(0, new String[]{"tract_include_layout_vip_buy_toolbar_72414853ex".substring(45, 47).concat("tract_include_layout_vip_buy_toolbar_72414853ex".substring(0, 45))}, new int[]{2}, new int[]{R.layout.oqv});
    includes.setIncludes(1, new String[]{"tract_include_layout_vip_buy_toolbar_1515323880ex".substring(47, 49).concat("tract_include_layout_vip_buy_toolbar_1515323880ex".substring(0, 47))}, new int[]{3}, new int[]{R.layout.oqu});
  }

  public VipBuyToolbarBinding(View parent, DataBindingComponent ui) {
    // With a null id table, every slot is found through tags or the include table.
    this(parent, ui, ViewDataBinding.mapBindings(ui, parent, 4, includes, null));
  }

  private VipBuyToolbarBinding(View parent, DataBindingComponent ui, Object[] bindings) {
    // Header comes from slot 2, content layout from slot 1 and footer from slot 3.
    super(ui, parent, (IconBindingBase2) bindings[2], (LinearLayout) bindings[1],
        (LabelBindingBase4) bindings[3]);
    // Registers each include that was found as contained in this binding.
    if (this.headerBinding != null) {
      setContainedBinding(this.headerBinding);
    }
    (this.contentLayout).setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    if (this.footerBinding != null) {
      setContainedBinding(this.footerBinding);
    }
    // Lets DataBindingUtil.getBinding find this binding from the root view.
    parent.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Cleared under the callbacks' lock before the includes run, so a change during the pass is
      // not lost.
      this.growthFlags = 0L;
    }
    // With no variables, the pass only runs the two includes' pending bindings.
    executeBindingsOn(this.headerBinding);
    executeBindingsOn(this.footerBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Own bits are checked first, then header, then footer.
      if (this.growthFlags != 0L) {
        return true;
      }
    }
    if (this.headerBinding.hasPendingBindings()) {
      return true;
    }
    if (this.footerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 4 is the bit just above the two region bits.
      this.growthFlags = 4L;
    }
    this.headerBinding.invalidateAll();
    this.footerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(final int region, final Object value,
      final int index) {
    // Only index 0 counts. Region 1 is handled inline, setting bit 2 and the returned changed flag
    // inside the lock.
    switch(region) {
    case 0: {
      return onChangeHeader(index);
    }
    case 1: {
      boolean changed = false;
      if (index == 0) {
        synchronized (this) {
          growthFlags |= 2L;
          changed = true;
        }
      }
      return changed;
    }
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives both includes the same owner.
    this.headerBinding.setLifecycleOwner(lifecycleOwner);
    this.footerBinding.setLifecycleOwner(lifecycleOwner);
  }

  // field id 0 stands for every property of the included binding
  public final boolean onChangeHeader(int fieldId) {
    // Region 0 sets bit 1.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          growthFlags |= 1L;
        }
        return true;
      }
    }
    return false;
  }
}
