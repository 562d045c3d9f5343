package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;

public final class IncludeActivityMonthStatusBinding extends IncludeContainerBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  static {
    // Two slots: index 0 is the root and index 1 is the one included layout.
    includedLayouts = new ViewDataBinding.IncludedLayouts(2);
    String[] layoutNames = new String[1];
    // The name is stored rotated; the trailing two characters move back to the front.
    String head = "tract_include_activity_month_status_330889314ex".substring(0, 45);
    layoutNames[0] = "tract_include_activity_month_status_330889314ex".substring(45, 47).concat(head);
    includedLayouts.setIncludes(0, layoutNames, new int[]{1}, new int[]{R.layout.nba});
  }

  public long dirtyFlags;

  public IncludeActivityMonthStatusBinding(Object bindingComponent, View root,
      ConstraintLayout rootLayout, ViewHolderBinding viewBinding) {
    super(bindingComponent, root, rootLayout, viewBinding);
  }

  public IncludeActivityMonthStatusBinding(View view, DataBindingComponent component) {
    // Two slots: the root and one included binding. No id map is passed because
    // only the include needs resolving.
    this(component, view, ViewDataBinding.mapBindings(component, view, 2, IncludeActivityMonthStatusBinding.includedLayouts, null));
  }

  private IncludeActivityMonthStatusBinding(DataBindingComponent component, View view, Object[] bindings) {
    this(component, view, (ConstraintLayout) bindings[0], (ViewHolderBinding) bindings[1]);
    this.dirtyFlags = -1;
    this.rootLayout.setTag(null);
    ViewDataBinding holder = this.holderBinding;
    if (holder != null) {
        setContainedBinding(holder);
    }
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(viewBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    // Pending work is checked on this binding first, then on its single child binding.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (viewBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 marks a full rebind, and bit 0x1 marks a change in the child binding.
      dirtyFlags = 0x2L;
    }
    viewBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the child binding, is observed, and only its field id 0 sets a dirty
    // bit.
    switch (localFieldId) {
      case 0 :
        ViewHolderBinding changed = (ViewHolderBinding) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x1L;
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
    viewBinding.setLifecycleOwner(lifecycleOwner);
  }
}
