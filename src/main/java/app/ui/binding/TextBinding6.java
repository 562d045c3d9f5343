/*
 * Maps a one-view layout whose root is a TextView, registers itself on that root under
 * R.id.dataBinding and invalidates itself at once. The mask starts at -1 and becomes 2 in
 * invalidateAll; executeBindings clears it and hasPendingBindings reads it.
 */
package app.ui.binding;

import app.callreport2.MissedCallFragment;

import android.view.View;
import android.widget.TextView;


import jalsazo.camvideo.live.R;

public final class TextBinding6 extends TextBindingBase6 {
  public long dirtyFlags = -1L;

  public TextBinding6(View rootElement, androidx.databinding.DataBindingComponent aBindingComponent) {
    // With a count of 1 and no tables, index 0 is the root, so the root must be a TextView or the
    // cast fails.
    super(aBindingComponent, rootElement, (TextView) androidx.databinding.ViewDataBinding.mapBindings(aBindingComponent, rootElement, 1, null, null)[0]);
    this.textView.setTag(null);
    rootElement.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 4 is the only accepted variable; a value that is not a MissedCallFragment throws
    // ClassCastException, and any other id yields false.
    if (4 == variableId) {
      setViewModel((MissedCallFragment) variable);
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
  public final void setViewModel(MissedCallFragment ViewModel) {
  }
}
