package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.iN_2;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

/**
 * Binding for the earn screen with two included layouts. Bit 0x1 marks the detail include, 0x2 the
 * time include, and 0x4 is the full-rebind flag.
 */
public final class ActivityEarnBinding extends StatusBaseBinding {
   /**
    * Six slots cover the root, the two include tags and the three ids in viewIdMap.
    */
   public static final iN_2.aA_2 includedLayouts = new iN_2.aA_2(6);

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
    includedLayouts.g(0, new int[]{1,2}
          , new int[]{R.layout.ndy, R.layout.nd0}
          , new String[]{key, key1});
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

  @Override
  public final void b2() {
    synchronized(this) {
        // Flags are cleared before the includes run, so a change raised while they run stays
        // pending.
        dirtyFlags = 0;
    }
    timeInclude.d1();
    statusInclude.d1();
  }

  @Override
  public final boolean bw() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    if(timeInclude.bw()) {
        return true;
    }
    if(statusInclude.bw()) {
        return true;
    }
    return false;
  }

  @Override
  public final void gO() {
    synchronized(this) {
        // Sets only the full-rebind bit and drops the field bits, then invalidates both includes
        // before scheduling.
        dirtyFlags = 0x4;
    }
    timeInclude.gO();
    statusInclude.gO();
    gf();
  }

  @Override
  public final boolean iD(int variableId, Object variable) {
      return true;
  }

  @Override
  public final boolean jc(int localFieldId, int fieldId, Object object) {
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
  public final void lA(nY lifecycleOwner) {
    super.lA(lifecycleOwner);
    timeInclude.lA(lifecycleOwner);
    statusInclude.lA(lifecycleOwner);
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
