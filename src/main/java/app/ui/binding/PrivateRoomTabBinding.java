/*
 * Concrete binding for the private room tab layout on AbstractTabPagerBinding. Its constructor
 * only forwards the given layout, TabLayout and ViewPagerBinding5 to the base. Its lifecycle
 * methods forward to contentTabs and track pending work in dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabLayout;

import jalsazo.camvideo.live.R;

public final class PrivateRoomTabBinding extends AbstractTabPagerBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  static {
    String[] incl0 = new String[1];
    incl0[0] = "tract_include_fragment_tab_private_room_945187084ex".substring(51 - 2 % 51, 51).concat("tract_include_fragment_tab_private_room_945187084ex".substring(0, 51 - 2 % 51));
    INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    INCLUDES.setIncludes(0, incl0, new int[]{1}, new int[]{R.layout.o8t});
  }

  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.i5t, 2);
  }

  /**
   * Left at 0 on creation, so hasPendingBindings reports only the include's state until
   * invalidateAll or onFieldChange sets a bit.
   */
  public long dirtyFlags;

  public PrivateRoomTabBinding(Object bindings, View root, ConstraintLayout rootLayout, TabLayout tabLayout, ViewPagerBinding5 tabs) {
    super(bindings, root, rootLayout, tabLayout, tabs);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x2 marks a full invalidation and 0x1 a change from local field 0; executeBindings clears
      // both.
      dirtyFlags = 0x2L;
    }
    contentTabs.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // contentTabs comes from the base class; it is checked only after this binding's own flags.
    if (contentTabs.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        ViewPagerBinding5 tabs = (ViewPagerBinding5) object;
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
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    contentTabs.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(contentTabs);
  }
}
