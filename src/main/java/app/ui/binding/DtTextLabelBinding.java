/*
 * Binds a single DtTextView using only a dirty mask. invalidateAll sets the mask to 1 and requests
 * a rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding;

import android.view.View;

import jalsazo.camvideo.live.design.component.text.DtTextView;

public final class DtTextLabelBinding extends DtTextAltBindingBase {
  public long dirtyFlags;

  public DtTextLabelBinding(Object _bindingComponent, View _root, DtTextView textView) {
    super(_bindingComponent, _root, textView);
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
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
