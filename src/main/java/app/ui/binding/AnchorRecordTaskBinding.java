/*
 * Binds the anchor record task layout with no variables of its own. mapBindings walks the inflated
 * tree once, using the static include and id tables, and the private constructor passes the typed
 * slots to ProfileHeaderBinding. After that, the class keeps dirty bits in growthFlags: regions 0
 * to 4 set bits 1, 2, 4, 8 and 16, invalidateAll sets 32, and executeBindings clears them.
 * Execute, pending-check, invalidate and lifecycle-owner calls are all relayed to the included
 * bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.internal.widget.record.RecordWaveView;

/**
 * Record task view with five included layouts and sixteen id-located views in a 23-slot array.
 */
public final class AnchorRecordTaskBinding extends ProfileHeaderBinding {
  /**
   * Indexed by slot; each setIncludes call names the slot of the parent view that holds those
   * includes.
   */
  public static final ViewDataBinding.IncludedLayouts includes =
      new ViewDataBinding.IncludedLayouts(23);

  /**
   * Maps a view id to its slot so mapBindings can place views it finds by id rather than by tag.
   */
  public static final SparseIntArray viewsIds;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 32.
   */
  public long growthFlags = -1L;

  static {
    // The root (slot 0) holds the includes that land in slots 2, 3, 4 and 6; the next call puts
    // the include inside slot 1 at slot 5.
    includes.setIncludes(0, new String[]{ResourceLookup.StringLookup.resolve("tract_include_view_anchor_record_task_1634094447ex"),ResourceLookup.StringLookup.resolve("tract_include_view_anchor_record_task_1473468850ex"),ResourceLookup.StringLookup.resolve("tract_include_view_anchor_record_task_1739367491ex"),ResourceLookup.StringLookup.resolve("tract_include_view_anchor_record_task_793520127ex")}, new int[]{2,3,4,6}, new int[]{R.layout.ovu,R.layout.ovx,R.layout.ovv,R.layout.ovy});
    includes.setIncludes(1, new String[]{ResourceLookup.StringLookup.resolve("tract_include_view_anchor_record_task_349097162ex")}, new int[]{5}, new int[]{R.layout.ov0});
    viewsIds = new SparseIntArray();
    viewsIds.put(R.id.hnu,7);
    viewsIds.put(R.id.kzs,8);
    viewsIds.put(R.id.hph,9);
    viewsIds.put(R.id.i7_,10);
    viewsIds.put(R.id.i3g,11);
    // The row's own controls fill slots 12 to 22.
    viewsIds.put(R.id.anchor_record_task_record,12);
    viewsIds.put(R.id.anchor_record_task_play,13);
    viewsIds.put(R.id.anchor_record_task_reset,14);
    viewsIds.put(R.id.anchor_record_task_stop,15);
    viewsIds.put(R.id.anchor_record_task_save,16);
    viewsIds.put(R.id.anchor_record_task_tip,17);
    viewsIds.put(R.id.anchor_record_task_duration,18);
    viewsIds.put(R.id.anchor_record_task_state,19);
    viewsIds.put(R.id.anchor_record_task_state_icon,20);
    viewsIds.put(R.id.anchor_record_task_wave,21);
    viewsIds.put(R.id.anchor_record_task_toggle,22);
  }

  public AnchorRecordTaskBinding(View parent, DataBindingComponent ui) {
    // 23 must cover the highest slot, 22.
    this(parent, ui, ViewDataBinding.mapBindings(ui, parent, 23, includes, viewsIds));
  }

  private AnchorRecordTaskBinding(View parent, DataBindingComponent ui, Object[] bindings) {
    // Argument order differs from slot order (slot 5 goes first, cast to LottieBaseBinding), so
    // any layout change must keep each cast matched to the slot its view lands in.
    super(ui, parent, (LottieBaseBinding) bindings[5], (ImageView) bindings[8],
        (ImageView) bindings[9], (LinearLayout) bindings[1], (View) bindings[7],
        (LottieOverlayBinding) bindings[3], (TextView) bindings[11], (TextView) bindings[10],
        (CaptionBindingBase3) bindings[2], (TitleTextBinding13) bindings[4],
        (TitleBindingBase) bindings[6], (ImageView) bindings[12], (ImageView) bindings[13],
        (TextView) bindings[14], (ImageView) bindings[15], (TextView) bindings[16],
        (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19],
        (ImageView) bindings[20], (RecordWaveView) bindings[21], (ImageView) bindings[22]);
    // Registers each include that was found as contained in this binding; the null checks skip an
    // include mapBindings did not find.
    if (this.lottieBinding != null) {
      setContainedBinding(this.lottieBinding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    (this.infoRow).setTag(null);
    if (this.overlayBinding != null) {
      setContainedBinding(this.overlayBinding);
    }
    if (this.captionBinding != null) {
      setContainedBinding(this.captionBinding);
    }
    if (this.titleBinding != null) {
      setContainedBinding(this.titleBinding);
    }
    if (this.titleBase != null) {
      setContainedBinding(this.titleBase);
    }
    // Lets DataBindingUtil.getBinding find this binding from the root view.
    parent.setTag(R.id.dataBinding, this);
    // Marks everything dirty and schedules a rebind, so the first pass applies every include.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Cleared under the lock the change callbacks use and before the includes run, so a change
      // during the pass sets a fresh bit and is not lost.
      this.growthFlags = 0L;
    }
    // With no variables, the pass only runs each include's pending bindings.
    executeBindingsOn(this.captionBinding);
    executeBindingsOn(this.overlayBinding);
    executeBindingsOn(this.titleBinding);
    executeBindingsOn(this.lottieBinding);
    executeBindingsOn(this.titleBase);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Own bits are checked first, then each include in turn; the first dirty one ends the check.
      if (this.growthFlags != 0L) {
        return true;
      }
    }
    if (this.captionBinding.hasPendingBindings()) {
      return true;
    }
    if (this.overlayBinding.hasPendingBindings()) {
      return true;
    }
    if (this.titleBinding.hasPendingBindings()) {
      return true;
    }
    if (this.lottieBinding.hasPendingBindings()) {
      return true;
    }
    if (this.titleBase.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 32 is the bit just above the five region bits (1 to 16), so it makes the flags non-zero
      // without looking like any single region change.
      this.growthFlags = 32L;
    }
    // Includes are invalidated too, then one rebind is requested for the whole tree.
    this.captionBinding.invalidateAll();
    this.overlayBinding.invalidateAll();
    this.titleBinding.invalidateAll();
    this.lottieBinding.invalidateAll();
    this.titleBase.invalidateAll();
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
    // Region is the local field slot; only index 0 counts. For example, region 4 with index 0 sets
    // 0x10 and returns true, while any other index returns false.
    switch(region) {
    case 0: {
      return onChangeHeader(index);
    }
    case 1: {
      return onChangeBody(index);
    }
    case 2: {
      return onChangeFooter(index);
    }
    case 3: {
      return onChangeTitle(index);
    }
    case 4: {
      if (index == 0) {
        synchronized (this) {
          growthFlags |= 0x10L;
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
    // Passes the owner on so every include's observers follow the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.captionBinding.setLifecycleOwner(lifecycleOwner);
    this.overlayBinding.setLifecycleOwner(lifecycleOwner);
    this.titleBinding.setLifecycleOwner(lifecycleOwner);
    this.lottieBinding.setLifecycleOwner(lifecycleOwner);
    this.titleBase.setLifecycleOwner(lifecycleOwner);
  }

  // field id 0 stands for every property of the included binding
  public final boolean onChangeTitle(int fieldId) {
    // Region 3 sets bit 8.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          growthFlags |= 8L;
        }
        return true;
      }
    }
    return false;
  }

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
