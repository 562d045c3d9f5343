/*
 * Concrete live-room binding that receives its three included bindings ready made rather than
 * mapping a view tree. Field changes in the panels set bits 0x1 to 0x4 in mDirtyFlags;
 * executeBindings clears them and runs the info, chat and gift bindings in that order, and
 * invalidateAll, hasPendingBindings and setLifecycleOwner fan out across the same three.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class LiveRoomInfoBinding extends LiveBaseBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at 0, since this constructor neither maps views nor calls invalidateAll; a later
   * invalidateAll sets 0x8.
   */
  public long mDirtyFlags;

  public LiveRoomInfoBinding(Object _bindingComponent, View _root, IconBinding3 infoPanel,
      FrameLayoutBinding giftPanel, AbstractFrameBinding chatPanel, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, infoPanel, giftPanel, chatPanel, rootLayout);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    executeBindingsOn(this.infoPanel);
    executeBindingsOn(this.chatPanel);
    executeBindingsOn(this.giftPanel);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Panels are asked only after the own flags are zero, and the first with pending work ends the
    // check.
    if(this.infoPanel.hasPendingBindings()) {
      return true;
    }
    if(this.chatPanel.hasPendingBindings()) {
      return true;
    }
    if(this.giftPanel.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x8 lies above the three field bits, marking a full rebind; each panel is invalidated and
      // requestRebind schedules executeBindings.
      mDirtyFlags = 8L;
    }
    this.infoPanel.invalidateAll();
    this.chatPanel.invalidateAll();
    this.giftPanel.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  // Marks the dirty bit of the included binding whose field changed.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the chat panel and sets 0x1, 1 is the info panel and sets 0x2, 2 is the
    // gift panel and sets 0x4; each reacts only to field id 0, the whole-object change, and any
    // other id returns false.
    switch (localFieldId) {
      case 0 : {
        AbstractFrameBinding chatBinding = (AbstractFrameBinding) object;
        return setTitleDirty(fieldId);
      }
      case 1 : {
        IconBinding3 infoBinding = (IconBinding3) object;
        return setStatusDirty(fieldId);
      }
      case 2 : {
        FrameLayoutBinding giftBinding = (FrameLayoutBinding) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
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
    this.infoPanel.setLifecycleOwner(lifecycleOwner);
    this.chatPanel.setLifecycleOwner(lifecycleOwner);
    this.giftPanel.setLifecycleOwner(lifecycleOwner);
  }

  public final boolean setStatusDirty(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
      return true;
    }
    return false;
  }

  public final boolean setTitleDirty(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
      return true;
    }
    return false;
  }

  static {
    // Seven slots: includes under slot 0 fill slots 1 to 3, and the three resource ids below map
    // to slots 4 to 6.
    sIncludes = new IncludedLayouts(7);
    String[] include0Layouts = new String[3];
    include0Layouts[0] = FragmentPropFSourceHelper.sSourceHelper.getStringById("tract_include_fragment_new_call_2132847313ex");
    include0Layouts[1] = FragmentPropFSourceHelper.sSourceHelper.getStringById("tract_include_fragment_new_call_871704948ex");
    include0Layouts[2] = FragmentPropFSourceHelper.sSourceHelper.getStringById("tract_include_fragment_new_call_2026496373ex");
    sIncludes.setIncludes(0,
      include0Layouts,
      new int[]{1,2,3},
      new int[]{R.layout.o6j,
        R.layout.o6o,
        R.layout.o6i});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hbt, 4);
    sViewsWithIds.put(R.id.h2z, 5);
    sViewsWithIds.put(R.id.hbs, 6);
  }
}
