/*
 * Binds a linear dialog layout that has one included toggle sub-layout. Pending work is kept as a
 * bit mask. Invalidation, the lifecycle owner and rebinding are all passed on to the toggle's
 * binding, and work counts as pending when either the mask or the include has some. Static tables
 * describe the include tag and two view ids that fill binding slots.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class DailyTaskDialogBinding extends LinearDialogBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 marks a change reported by the include and 0x2 a full invalidation; zero means nothing
   * is pending.
   */
  public long mDirtyFlags;

  public DailyTaskDialogBinding(Object bindingComponent, View root, LinearLayout containerLayout,
      TitleBindingBase toggleInclude, TextView captionView, TextView valueView) {
    super(bindingComponent, root, containerLayout, toggleInclude, captionView, valueView);
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0)
            return true;
    }
      // With no local bits set, the answer comes from the toggle include alone.
      return toggleInclude.hasPendingBindings();
  }
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Every variable id reports success and the value is not kept.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 : {
        TitleBindingBase toggle = (TitleBindingBase) object;
        boolean changed = false;
        // Only field id 0 from local field 0 sets 0x1. Any other field id returns false and leaves
        // the mask as it was.
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
              changed = true;
          }
        }
        return changed;
      }
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so an earlier 0x1 is replaced by 0x2; either value still
        // reads as pending.
        mDirtyFlags = 0x2L;
    }
    toggleInclude.invalidateAll();
    requestRebind();
  }
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toggleInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // The mask is cleared before the include is run, so a change reported during that pass
        // sets a fresh bit for a later pass.
        mDirtyFlags = 0;
    }
    executeBindingsOn(toggleInclude);
  }
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    String[] includeLayoutsTags = new String[1];
    // the stored include tag is reordered before use
    int split = 48 - 2 % 48;
    String head = "tract_include_dialog_daily_task_user_542665002ex".substring(0, split);
    includeLayoutsTags[0] = "tract_include_dialog_daily_task_user_542665002ex".substring(split, 48).concat(head);
    // The tag belongs under view index 0 and fills binding slot 1 with R.layout.nou. Slots 2 and 3
    // come from the id table, making up the four slots sized above.
    sIncludes.setIncludes(0, includeLayoutsTags,new int[]{1},new int[]{R.layout.nou});
  }
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.isz, 2);
    sViewsWithIds.put(R.id.isy, 3);
  }

}
