package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.iN_2;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabLayout;

import jalsazo.camvideo.live.R;

/**
 * Tab binding built from already made views; unlike its siblings it takes no binds array.
 */
public final class PrivateRoomTabBinding extends AbstractTabPagerBinding {
  public static final iN_2.aA_2 INCLUDES;

  static {
    String[] incl0 = new String[1];
    // 51 - 2 % 51 is 49; the last two characters of the literal are moved to the front.
    incl0[0] = "tract_include_fragment_tab_private_room_945187084ex".substring(51 - 2 % 51, 51).concat("tract_include_fragment_tab_private_room_945187084ex".substring(0, 51 - 2 % 51));
    INCLUDES = new iN_2.aA_2(3);
    INCLUDES.g(0, new int[]{1}, new int[]{R.layout.o8t}, incl0);
  }

  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.i5t, 2);
  }

  /**
   * Starts at 0, not -1, and the constructor does not call gO, so bw reads clean until gO runs or
   * contentTabs is dirty.
   */
  public long dirtyFlags;

  /**
   * Sets no back reference on the include and sets no root tag, so it does nothing beyond the
   * super call.
   */
  public PrivateRoomTabBinding(Object bindings, View root, ConstraintLayout rootLayout, TabLayout tabLayout, ViewPagerBinding5 tabs) {
    super(bindings, root, rootLayout, tabLayout, tabs);
  }

  @Override
  public final void gO() {
    synchronized (this) {
      // 0x2 is the full refresh bit; 0x1 marks a change in contentTabs.
      dirtyFlags = 0x2L;
    }
    contentTabs.gO();
    gf();
  }

  @Override
  public final boolean bw() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (contentTabs.bw()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean iD(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean jc(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0: {
        ViewPagerBinding5 tabs = (ViewPagerBinding5) object;
        // Only field 0 of the include is watched.
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }

  @Override
  public final void lA(nY lifecycleOwner) {
    super.lA(lifecycleOwner);
    contentTabs.lA(lifecycleOwner);
  }

  @Override
  public final void b2() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    // Parent flags are cleared first, then the include's.
    contentTabs.d1();
  }
}
