package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import app.dialog6.PrivateRoomNameDialog;
import app.gameroom.viewmodel.PrivateRoomViewModel;

/**
 * Image binding with no bound expressions; variables are accepted and discarded.
 */
public final class ImageItemBinding extends ImageBaseBinding {

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x4 is the only bit set, by invalidate-all alone.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 4 and 34 return true though nothing is kept; other ids return false.
    if (4 == variableId) {
      setUserProfile((PrivateRoomNameDialog) variable);
    } else if (34 == variableId) {
      setRoomState((PrivateRoomViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so this always returns false.
    return false;
  }

  @Override
  public final void setUserProfile(PrivateRoomNameDialog UserProfile) {
  }
  @Override
  public final void setRoomState(PrivateRoomViewModel RoomState) {
  }

  public ImageItemBinding(Object bindingComponent, View root, ImageView imageView) {
    super(bindingComponent, root, imageView);
  }

  public long dirtyFlags;

}
