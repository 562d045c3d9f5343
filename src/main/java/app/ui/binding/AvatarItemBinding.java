/*
 * Concrete binding for the avatar layout that binds no variables: a single dirty value set by
 * invalidateAll marks a pending rebind, and executeBindings clears it without touching the view.
 */
package app.ui.binding;

import android.view.View;

import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

public final class AvatarItemBinding extends AvatarBaseBinding2 {
  /**
   * Non-zero means a rebind is outstanding; this class reads and writes it only under the instance
   * lock.
   */
  public long dirtyFlags;

  public AvatarItemBinding(Object _bindingComponent, View _root, AvatarImageView avatarView) {
    super(_bindingComponent, _root, avatarView);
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
