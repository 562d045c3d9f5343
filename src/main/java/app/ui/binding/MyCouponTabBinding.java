/*
 * Concrete binding for the my coupon tab layout on AbstractPagerBinding. mapBindings fills four
 * slots: the root, an included TabLayoutBinding2 at slot 1, a FrameLayout at slot 2 and a
 * ViewPager2 at slot 3. The include, held in header, is registered as contained and is
 * invalidated, checked, given the lifecycle owner and executed along with this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import jalsazo.camvideo.live.R;

public final class MyCouponTabBinding extends AbstractPagerBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  static {
    String[] incl0 = new String[1];
    // One tag for the include under the root, paired with slot 1 and layout R.layout.o8j.
    incl0[0] = "tract_include_fragment_tab_my_coupon_829197387ex".substring(48 - 2 % 48, 48).concat("tract_include_fragment_tab_my_coupon_829197387ex".substring(0, 48 - 2 % 48));
    INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    INCLUDES.setIncludes(0, incl0, new int[]{1}, new int[]{R.layout.o8j});
  }

  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    // R.id.hpu fills slot 2 and R.id.ka9 slot 3; the constructor passes them to the base as 3 then
    // 2.
    VIEW_IDS.put(R.id.hpu, 2);
    VIEW_IDS.put(R.id.ka9, 3);
  }

  public long dirtyFlags = -1L;

  public MyCouponTabBinding(View root, DataBindingComponent bindings) {
    this(root, bindings, ViewDataBinding.mapBindings(bindings, root, 4, INCLUDES, VIEW_IDS));
  }

  private MyCouponTabBinding(View root, DataBindingComponent bindings, Object[] binds) {
    super(bindings, root, (TabLayoutBinding2) binds[1], (ViewPager2) binds[3], (FrameLayout) binds[2]);
    if(this.header!=null) {
        setContainedBinding(this.header);
    }
    final ConstraintLayout layout = (ConstraintLayout) binds[0];
    layout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x2 marks a full invalidation and 0x1 a change from the include; both are cleared together
      // in executeBindings.
      dirtyFlags = 0x2L;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (header.hasPendingBindings()) {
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
        TabLayoutBinding2 tabs = (TabLayoutBinding2) object;
        // Only fieldId 0 from local field 0 is a change; any other pair returns false and leaves
        // the flags as they are.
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
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(header);
  }
}
