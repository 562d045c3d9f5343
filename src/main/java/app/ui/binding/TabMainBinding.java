/*
 * Binds the main tab layout. mapBindings fills a 7-slot array: slots 1 to 3 hold includes inside
 * the root and slots 4 to 6 hold views found by id, which the constructor passes to
 * TabHeaderBinding2. It has no variables; it keeps dirty bits in growthFlags (1, 2 and 4 per
 * region, 8 for a full invalidate) and relays execute, pending-check, invalidate and
 * lifecycle-owner calls to its three includes.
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

public final class TabMainBinding extends TabHeaderBinding2 {
  /**
   * Sized to the slot array; only the root (slot 0) holds includes.
   */
  public static final ViewDataBinding.IncludedLayouts includes =
      new ViewDataBinding.IncludedLayouts(7);

  public static final SparseIntArray viewsIds;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 8.
   */
  public long growthFlags = -1L;

  static {
    includes.setIncludes(0, new String[]{ResourceLookup.StringLookup.resolve("tract_include_layout_tab_main_2110346625ex"),ResourceLookup.StringLookup.resolve("tract_include_layout_tab_main_123972181ex"),ResourceLookup.StringLookup.resolve("tract_include_layout_tab_main_1974575325ex")}, new int[]{1,2,3}, new int[]{R.layout.oql,R.layout.oqf,R.layout.oqk});
    viewsIds = new SparseIntArray();
    viewsIds.put(R.id.h5r,4);
    viewsIds.put(R.id.hvw,5);
    viewsIds.put(R.id.i3v,6);
  }

  public TabMainBinding(View parent, DataBindingComponent ui) {
    this(parent, ui, ViewDataBinding.mapBindings(ui, parent, 7, includes, viewsIds));
  }

  private TabMainBinding(View parent, DataBindingComponent ui, Object[] bindings) {
    // Slot order differs from argument order: header is slot 3, logo 4, body 1, title 6, footer 2.
    super(ui, parent, (CoverImageBindingBase) bindings[3], (ImageView) bindings[4],
        (AnimationBindingBase) bindings[1], (TextView) bindings[6],
        (TextBindingBase9) bindings[2]);
    // Registers each include that was found as contained in this binding.
    if (this.headerBinding != null) {
      setContainedBinding(this.headerBinding);
    }
    if (this.bodyBinding != null) {
      setContainedBinding(this.bodyBinding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    if (this.footerBinding != null) {
      setContainedBinding(this.footerBinding);
    }
    // Lets DataBindingUtil.getBinding find this binding from the root view.
    parent.setTag(R.id.dataBinding, this);
    // Schedules the first pass over every include.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Cleared under the callbacks' lock before the includes run, so a change during the pass
      // marks a new bit.
      this.growthFlags = 0L;
    }
    // With no variables, the pass only runs the includes' pending bindings.
    executeBindingsOn(this.bodyBinding);
    executeBindingsOn(this.footerBinding);
    executeBindingsOn(this.headerBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Own bits are checked first, then each include in turn.
      if (this.growthFlags != 0L) {
        return true;
      }
    }
    if (this.bodyBinding.hasPendingBindings()) {
      return true;
    }
    if (this.footerBinding.hasPendingBindings()) {
      return true;
    }
    if (this.headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 8 is the bit just above the three region bits (1, 2 and 4).
      this.growthFlags = 8L;
    }
    this.bodyBinding.invalidateAll();
    this.footerBinding.invalidateAll();
    this.headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(final int region, final Object value,
      final int index) {
    // Regions 0 and 1 go to their helpers, and region 2 is handled inline with bit 4. Any index
    // other than 0 returns false.
    switch(region) {
    case 0: {
      return onChangeHeader(index);
    }
    case 1: {
      return onChangeBody(index);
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
    // Forwards the owner to every include.
    super.setLifecycleOwner(lifecycleOwner);
    this.bodyBinding.setLifecycleOwner(lifecycleOwner);
    this.footerBinding.setLifecycleOwner(lifecycleOwner);
    this.headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  // field id 0 stands for every property of the included binding
  public final boolean onChangeBody(int fieldId) {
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
