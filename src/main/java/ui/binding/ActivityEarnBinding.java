package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the earn screen with two included layouts. Bit 0x1 marks the detail include, 0x2 the
 * time include, and 0x4 is the full-rebind flag.
 */
public final class ActivityEarnBinding extends StatusBaseBinding {
   /**
    * Six slots cover the root, the two include tags and the three ids in viewIdMap.
    */
   public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);

  public static final SparseIntArray viewIdMap;

  public long dirtyFlags;

  static {
    // Include tags are rebuilt from rotated strings
    int split = 40 - 2 % 40;
    String prefix = "tract_include_activity_earn_1695523136ex".substring(0, split);
    String key = "tract_include_activity_earn_1695523136ex".substring(split, 40).concat(prefix);
    int split1 = 39 - 2 % 39;
    String prefix1 = "tract_include_activity_earn_165297046ex".substring(0, split1);
    String key1 = "tract_include_activity_earn_165297046ex".substring(split1, 39).concat(prefix1);
    // Includes sit at indices 1 and 2 under root 0. The layout and tag arrays must stay in the
    // same order.
    includedLayouts.setIncludes(0, new String[]{key, key1}
          , new int[]{1,2}
          , new int[]{R.layout.ndy, R.layout.nd0});
    // Ids map to binding indices 3 to 5, after the included layouts.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.kgt, 3);
    viewIdMap.put(R.id.ikp, 4);
    viewIdMap.put(R.id.kuw, 5);
  }
  

  public ActivityEarnBinding(Object _bindingComponent, View _root, ConstraintLayout contentLayout,
      TextView dateText, ImageView iconView, DetailBaseBinding include, TimeBaseBinding
      include0, TextView timeText) {
    super( _bindingComponent, _root, contentLayout, dateText, iconView, include,
        include0, timeText);
  }

  public ActivityEarnBinding(View view, DataBindingComponent component) {
    // Six slots are used. Slots 1 and 2 are included sub-layouts described by
    // includedLayouts, and the remaining slots are resolved through viewIdMap. The
    // slot order must match the constructor's parameter order on the next line.
    this(component, view, ViewDataBinding.mapBindings(component, view, 6, ActivityEarnBinding.includedLayouts, ActivityEarnBinding.viewIdMap));
  }

  private ActivityEarnBinding(DataBindingComponent component, View view, Object[] bindings) {
    this(component, view, (ConstraintLayout) bindings[0], (TextView) bindings[3], (ImageView) bindings[5], (DetailBaseBinding) bindings[2], (TimeBaseBinding) bindings[1], (TextView) bindings[4]);
    this.dirtyFlags = -1;
    this.rootLayout.setTag(null);
    // Included bindings are told their parent binding so that invalidations
    // propagate upward. An include may be absent from a layout variant, hence the
    // null checks.
    ViewDataBinding footer = this.footerBinding;
    if (footer != null) {
        setContainedBinding(footer);
    }
    ViewDataBinding header = this.headerBinding;
    if (header != null) {
        setContainedBinding(header);
    }
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the includes run, so a change raised while they run stays
        // pending.
        dirtyFlags = 0;
    }
    executeBindingsOn(timeInclude);
    executeBindingsOn(statusInclude);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    if(timeInclude.hasPendingBindings()) {
        return true;
    }
    if(statusInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets only the full-rebind bit and drops the field bits, then invalidates both includes
        // before scheduling.
        dirtyFlags = 0x4;
    }
    timeInclude.invalidateAll();
    statusInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // the cast checks the type of the included binding
        DetailBaseBinding detail = (DetailBaseBinding) object;
        // The cast fails fast if the object is not a detail binding, even though the result is
        // unused.
        return markDirtyField(fieldId);
      case 1 :
        TimeBaseBinding time = (TimeBaseBinding) object;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x2;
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
    timeInclude.setLifecycleOwner(lifecycleOwner);
    statusInclude.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Only field id 0 dirties the detail slot. Other ids report no change.
   */
  public final boolean markDirtyField(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }
}
