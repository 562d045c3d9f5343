/*
 * Binds the pop banner layout. mapBindings walks the inflated tree once into an 11-slot array,
 * using the static include and id tables, and the private constructor hands those slots to
 * LiveRoomBaseBinding. It has no variables; its own work is keeping dirty bits in growthFlags and
 * relaying execute, pending-check, invalidate and lifecycle-owner calls to the four includes.
 * onFieldChange turns a change in region 0 to 3 into bit 1, 2, 4 or 8, and invalidateAll sets 16,
 * so the next pass re-executes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.design.component.text.DtTextView;

public final class LiveRoomPopBannerBinding extends LiveRoomBaseBinding {
  /**
   * Sized to the slot array; setIncludes(1, ...) lists includes inside the view at slot 1, and
   * setIncludes(2, ...) those inside slot 2.
   */
  public static final ViewDataBinding.IncludedLayouts includes =
      new ViewDataBinding.IncludedLayouts(11);

  /**
   * Maps view ids to slots 7 to 10 for views found by id rather than by tag.
   */
  public static final SparseIntArray viewsIds;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 16.
   */
  public long growthFlags = -1L;

  static {
    includes.setIncludes(1, new String[]{ResourceLookup.StringLookup.resolve("tract_include_layout_recommend_live_room_pop_banner_1818086702ex"),ResourceLookup.StringLookup.resolve("tract_include_layout_recommend_live_room_pop_banner_382463435ex"),ResourceLookup.StringLookup.resolve("tract_include_layout_recommend_live_room_pop_banner_1798722398ex")}, new int[]{3,4,6}, new int[]{R.layout.otv,R.layout.ot0,R.layout.otu});
    includes.setIncludes(2, new String[]{ResourceLookup.StringLookup.resolve("tract_include_layout_recommend_live_room_pop_banner_67112804ex")}, new int[]{5}, new int[]{R.layout.oty});
    viewsIds = new SparseIntArray();
    viewsIds.put(R.id.ku0,7);
    viewsIds.put(R.id.tvName,8);
    viewsIds.put(R.id.kvd,9);
    viewsIds.put(R.id.tvConfirm,10);
  }

  public LiveRoomPopBannerBinding(View parent, DataBindingComponent ui) {
    this(parent, ui, ViewDataBinding.mapBindings(ui, parent, 11, includes, viewsIds));
  }

  private LiveRoomPopBannerBinding(View parent, DataBindingComponent ui, Object[] bindings) {
    // Slots are passed out of order: header is slot 6, banner 4, footer 3, root LinearLayout 2,
    // content 5, title 10, subtitle 8. A layout change must keep each cast in step.
    super(ui, parent, (FrameBindingBase) bindings[6], (PreviewImageBindingBase) bindings[4],
        (ImageView) bindings[7], (ImageView) bindings[9], (ImageBindingBase8) bindings[3],
        (LinearLayout) bindings[2], (DtTextBindingBase2) bindings[5], (DtTextView) bindings[10],
        (DtTextView) bindings[8]);
    // Registers each include that was found as contained in this binding; the null checks skip any
    // that mapBindings did not find.
    if (this.headerBinding != null) {
      setContainedBinding(this.headerBinding);
    }
    if (this.bannerBinding != null) {
      setContainedBinding(this.bannerBinding);
    }
    if (this.footerBinding != null) {
      setContainedBinding(this.footerBinding);
    }
    (this.rootLayout).setTag(null);
    ((CardView) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    if (this.contentBinding != null) {
      setContainedBinding(this.contentBinding);
    }
    // Lets DataBindingUtil.getBinding find this binding from the root view.
    parent.setTag(R.id.dataBinding, this);
    // Marks everything dirty and schedules a rebind, so the first pass applies the includes.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Cleared under the callbacks' lock before the includes run, so a change arriving mid-pass
      // sets a fresh bit.
      this.growthFlags = 0L;
    }
    // With no variables, the pass only runs each include's pending bindings.
    executeBindingsOn(this.footerBinding);
    executeBindingsOn(this.bannerBinding);
    executeBindingsOn(this.contentBinding);
    executeBindingsOn(this.headerBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Own bits are checked first, then each include; the first dirty one ends the check.
      if (this.growthFlags != 0L) {
        return true;
      }
    }
    if (this.footerBinding.hasPendingBindings()) {
      return true;
    }
    if (this.bannerBinding.hasPendingBindings()) {
      return true;
    }
    if (this.contentBinding.hasPendingBindings()) {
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
      // 16 is the bit above the four region bits, so it keeps the flags non-zero without matching
      // a region change.
      this.growthFlags = 16L;
    }
    // Includes are invalidated too, then one rebind is requested.
    this.footerBinding.invalidateAll();
    this.bannerBinding.invalidateAll();
    this.contentBinding.invalidateAll();
    this.headerBinding.invalidateAll();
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
    // Only index 0 counts. Region 3 is handled inline with bit 8; for example, region 1 with index
    // 0 sets bit 2 and returns true.
    switch(region) {
    case 0: {
      return onChangeHeader(index);
    }
    case 1: {
      return onChangeContent(index);
    }
    case 2: {
      return onChangeFooter(index);
    }
    case 3: {
      if (index == 0) {
        synchronized (this) {
          growthFlags |= 8L;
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
    // Gives every include the same owner so their observers share one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.footerBinding.setLifecycleOwner(lifecycleOwner);
    this.bannerBinding.setLifecycleOwner(lifecycleOwner);
    this.contentBinding.setLifecycleOwner(lifecycleOwner);
    this.headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  // field id 0 stands for every property of the included binding
  public final boolean onChangeFooter(int fieldId) {
    // Region 2 sets bit 4.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          growthFlags |= 4L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeContent(int fieldId) {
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
