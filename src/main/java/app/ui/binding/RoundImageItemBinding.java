/*
 * Concrete binding for a layout made of one RoundImageView, taking a MissedCallFragment as
 * variable id 4 through bindItem. The constructor maps and tags the view and marks the binding
 * dirty. bindItem keeps nothing, so executeBindings only resets the dirty bits and writes no view.
 */
package app.ui.binding;

import android.view.View;

import app.callreport2.MissedCallFragment;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.design.component.image.RoundImageView;

public final class RoundImageItemBinding extends RoundImageSlotBinding {
  public long mDirtyFlags = -1L;

  public RoundImageItemBinding(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
    // mapBindings fills a one-slot array; slot 0 is cast to RoundImageView, so the layout root
    // must be that type.
    super(bindingComponent, root, (RoundImageView) androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.roundImageView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 2 stays set, and hasPendingBindings true, until the requested pass runs
        // executeBindings.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    boolean variableSet = true;
    // Only id 4 is handled; the value must be a MissedCallFragment or the cast throws.
    if (4 == variableId) {
      bindItem((MissedCallFragment) value);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void bindItem(MissedCallFragment item) {
  }
}
