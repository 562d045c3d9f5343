/*
 * Binding over ProgressBaseBinding3 with footer, header and badge includes. It keeps dirty bits in
 * growthFlags (1 for region 0, 2 for region 1, 4 for region 2, 8 for a full invalidate) and relays
 * execute, pending-check, invalidate and lifecycle-owner calls to those three includes. Its
 * constructor only passes already-located views to the superclass. The static tables describe an
 * 8-slot layout whose includes sit inside slot 1 and whose id-found views fill slots 5 to 7.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class ToolbarBinding2 extends ProgressBaseBinding3 {
  public static final ViewDataBinding.IncludedLayouts includes =
      new ViewDataBinding.IncludedLayouts(8);

  public static final SparseIntArray viewsIds;

  static {
    // Includes inside the view at slot 1 land in slots 2, 3 and 4.
    includes.setIncludes(1, new String[]{ResourceLookup.StringLookup.resolve("tract_include_layout_pay_result_half_165952108ex"),ResourceLookup.StringLookup.resolve("tract_include_layout_pay_result_half_936580111ex"),ResourceLookup.StringLookup.resolve("tract_include_layout_pay_result_half_79411928ex")}, new int[]{2,3,4}, new int[]{R.layout.otj,R.layout.otp,R.layout.oto});
    viewsIds = new SparseIntArray();
    viewsIds.put(R.id.ie5,5);
    viewsIds.put(R.id.in0,6);
    viewsIds.put(R.id.inx,7);
  }

  /**
   * Has no initializer, so it starts at 0 until invalidateAll or a field change sets a bit.
   */
  public long growthFlags;

  public ToolbarBinding2(Object ui, View parent, ConstraintLayout rootLayout,
      GenericBindingBase headerInclude, FrameLayout panelFrame, ProgressBinding3 footerInclude,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView,
      TitleBinding7 badgeInclude) {
    // Forwards every view and include unchanged; nothing here schedules a rebind, so growthFlags
    // stays 0 until later calls set it.
    super(ui, parent, rootLayout, headerInclude, panelFrame, footerInclude, firstTextView,
        secondTextView, thirdTextView, badgeInclude);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Cleared under the callbacks' lock before the includes run, so a change mid-pass sets a
      // fresh bit.
      this.growthFlags = 0L;
    }
    // Runs each include's pending bindings: footer, then header, then badge.
    executeBindingsOn(this.footerInclude);
    executeBindingsOn(this.headerInclude);
    executeBindingsOn(this.badgeInclude);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Own bits are checked first, then each include.
      if (this.growthFlags != 0L) {
        return true;
      }
    }
    if (this.footerInclude.hasPendingBindings()) {
      return true;
    }
    if (this.headerInclude.hasPendingBindings()) {
      return true;
    }
    if (this.badgeInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 8 is the bit just above the three region bits.
      this.growthFlags = 8L;
    }
    // Includes are invalidated too, then one rebind is requested.
    this.footerInclude.invalidateAll();
    this.headerInclude.invalidateAll();
    this.badgeInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and value without storing anything, and reports it as handled.
    return true;
  }

  @Override
  public final boolean onFieldChange(final int region, final Object value,
      final int index) {
    // Region 0 goes to onChangeFooter (bit 1) and region 1 to onChangeHeader (bit 2), while region
    // 2 is handled inline (bit 4). Any index other than 0 returns false.
    switch(region) {
    case 0: {
      return onChangeFooter(index);
    }
    case 1: {
      return onChangeHeader(index);
    }
    case 2: {
      if (index == 0) {
        synchronized (this) {
          growthFlags |= 4L;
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
    // Gives each include the same owner.
    super.setLifecycleOwner(lifecycleOwner);
    this.footerInclude.setLifecycleOwner(lifecycleOwner);
    this.headerInclude.setLifecycleOwner(lifecycleOwner);
    this.badgeInclude.setLifecycleOwner(lifecycleOwner);
  }

  // field id 0 stands for every property of the included binding
  public final boolean onChangeHeader(int fieldId) {
    // Region 1 sets bit 2.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          growthFlags |= 2L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeFooter(int fieldId) {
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
