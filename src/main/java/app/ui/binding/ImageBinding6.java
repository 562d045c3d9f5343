/*
 * Maps a one-view layout whose root is itself an ImageView, tags the root with this binding and
 * starts out invalidated. The mask begins at -1; the constructor's call to invalidateAll replaces
 * it with 2 and requests a rebind, and executeBindings later clears it.
 */
package app.ui.binding;

import app.callreport2.MissedCallFragment;

import android.view.View;
import android.widget.ImageView;


import jalsazo.camvideo.live.R;

public final class ImageBinding6 extends ImageBinding8 {
  public long dirtyFlags = -1L;

  public ImageBinding6(View rootElement, androidx.databinding.DataBindingComponent aBindingComponent) {
    // mapBindings with a count of 1 and no include or id tables returns only the root at index 0,
    // so the cast fails unless the root is an ImageView.
    super(aBindingComponent, rootElement, (ImageView) androidx.databinding.ViewDataBinding.mapBindings(aBindingComponent, rootElement, 1, null, null)[0]);
    this.image.setTag(null);
    // Registers this binding on the root under R.id.dataBinding.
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
    // Only variable id 4 is accepted; a value that is not a MissedCallFragment throws
    // ClassCastException, and any other id returns false.
    if (4 == variableId) {
      setDetail((MissedCallFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setDetail(MissedCallFragment Detail) {
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
