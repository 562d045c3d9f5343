/*
 * Thumb binding with no variables and no observed fields. It hands its ImageView to
 * AbstractThumbBinding2, and its dirty bit only records invalidation.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ThumbnailItemBinding extends AbstractThumbBinding2 {
  /**
   * Starts at 0, so hasPendingBindings stays false until invalidateAll sets 0x1.
   */
  public long mDirtyFlags;

  public ThumbnailItemBinding(Object _bindingComponent, View _root, ImageView thumb) {
    super(_bindingComponent, _root, thumb);
  }

  @Override
  public final void executeBindings() {
    // Clearing the flag is the whole bind; thumb is never written.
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
