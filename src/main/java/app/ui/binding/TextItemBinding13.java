/*
 * Concrete binding for a layout made of one TextView, taking a MissedCallFragment detail as
 * variable id 4. Construction maps the view, tags the root and invalidates. Since setDetail stores
 * nothing, executeBindings only clears the dirty bits and the label text is not set here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.callreport2.MissedCallFragment;
import jalsazo.camvideo.live.R;

public final class TextItemBinding13 extends TextBinding8 {
  public long mDirtyFlags = -1L;

  public TextItemBinding13(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
    // Slot 0 of the one-slot mapBindings array must be a TextView or the cast throws.
    super(bindingComponent, root, (TextView) androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.label.setTag(null);
    // Tagging the root lets DataBindingUtil.getBinding return this binding for the view.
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
        // Bit 2 replaces the initial -1 and keeps hasPendingBindings true until the scheduled
        // pass.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    boolean variableSet = true;
    if (4 == variableId) {
      setDetail((MissedCallFragment) value);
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
  public final void setDetail(MissedCallFragment detail) {
  }
}
