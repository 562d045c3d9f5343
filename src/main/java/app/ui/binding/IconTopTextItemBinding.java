/*
 * Concrete binding over one IconTopTextView with no variables: invalidateAll sets the dirty flag
 * and schedules a rebind, and executeBindings clears the flag without updating the view.
 */
package app.ui.binding;

import android.view.View;

import jalsazo.camvideo.live.lib_commons.widget.IconTopTextView;

public final class IconTopTextItemBinding extends IconTopTextBinding {
  public IconTopTextItemBinding(Object _bindingComponent, View _root,
      IconTopTextView item) {
    super  (_bindingComponent, _root, item);
  }

  /**
   * 0 after construction, so hasPendingBindings is false until the first invalidateAll.
   */
  public long dirtyFlags;

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // True for any id; the value is dropped.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
