/*
 * Concrete binding for a one-image layout with no variables, tracking only whether a rebind is
 * pending: invalidateAll sets bit 0x1 and executeBindings clears it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageItemBinding3 extends ImageBaseBinding2 {
  public long dirtyFlags;

  public ImageItemBinding3(Object _bindingComponent, View _root, ImageView imageView) {
    super(_bindingComponent, _root, imageView);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
