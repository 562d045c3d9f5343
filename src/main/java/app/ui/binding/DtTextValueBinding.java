/*
 * Binds one DtTextView through a single dirty mask. invalidateAll writes 1 and schedules a rebind,
 * executeBindings zeroes the mask, and hasPendingBindings tests it under the same lock.
 */
package app.ui.binding;

import android.view.View;

import jalsazo.camvideo.live.design.component.text.DtTextView;

public final class DtTextValueBinding extends DtTextBindingBase {
  public long dirtyFlags;

  public DtTextValueBinding(Object _bindingComponent, View _root, DtTextView textView) {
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
    // Every variable id is reported as set, and the value is discarded.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because nothing is observed here.
    return false;
  }
}
