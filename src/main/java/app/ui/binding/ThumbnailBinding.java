/*
 * Image binding with no variables and no observed fields. It hands its ImageView to
 * AbstractImageBinding2, and its dirty bit only records invalidation.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ThumbnailBinding extends AbstractImageBinding2 {
  /**
   * Defaults to 0, so hasPendingBindings returns false until invalidateAll sets 0x1.
   */
  public long mDirtyFlags;

  public ThumbnailBinding(Object _bindingComponent, View _root, ImageView image) {
    super(_bindingComponent, _root, image);
  }

  @Override
  public final void executeBindings() {
    // Clearing the flag is the whole bind; image is not written.
    synchronized(this) {
      mDirtyFlags = 0L;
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
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
