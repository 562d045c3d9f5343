/*
 * Concrete binding for the gift panel banner layout on ItemTitleBinding. mapBindings fills three
 * slots: the root, an included ImageHolderBinding3 at slot 1 and a TextView found by R.id.i_d at
 * slot 2. The include is registered as contained and then follows every lifecycle call of this
 * binding; dirtyFlags only records that work is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class GiftPanelBannerBinding extends ItemTitleBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  static {
    String[] incl0 = new String[1];
    // One tag for the include under the root, paired with slot 1 and layout R.layout.onf.
    incl0[0] = "tract_include_layout_gift_panel_banner_1794139068ex".substring(51 - 2 % 51, 51).concat("tract_include_layout_gift_panel_banner_1794139068ex".substring(0, 51 - 2 % 51));
    INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    INCLUDES.setIncludes(0, incl0, new int[]{1}, new int[]{R.layout.onf});
  }

  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.i_d, 2);
  }

  /**
   * Starts at all bits set; the constructor's invalidateAll then sets it to 0x2, and a change from
   * the include adds 0x1, giving 0x3 until executeBindings clears it.
   */
  public long dirtyFlags = -1L;

  public GiftPanelBannerBinding(View root, DataBindingComponent bindings) {
    this(root, bindings, ViewDataBinding.mapBindings(bindings, root, 3, INCLUDES, VIEW_IDS));
  }

  private GiftPanelBannerBinding(View root, DataBindingComponent bindings, Object[] binds) {
    super(bindings, root, (ImageHolderBinding3) binds[1], (TextView) binds[2]);
    if(this.headerBinding!=null) {
        setContainedBinding(this.headerBinding);
    }
    final ConstraintLayout layout = (ConstraintLayout) binds[0];
    layout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts as pending here even when this binding's own flags are 0.
    if (headerBinding.hasPendingBindings()) {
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
        ImageHolderBinding3 header = (ImageHolderBinding3) object;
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
    // The owner is passed on so the include observes with the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(headerBinding);
  }
}
