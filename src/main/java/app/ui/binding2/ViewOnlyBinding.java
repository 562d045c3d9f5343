package app.ui.binding2;

import android.view.View;

import app.dialog6.PrivateRoomNameDialog;
import app.gameroom.viewmodel.PrivateRoomViewModel;

/**
 * Binding over a single view with no bound expressions; executeBindings only clears the flags.
 */
public final class ViewOnlyBinding extends AbstractViewModelBinding {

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
    // Ids 4 and 34 return true though the setters keep nothing; other ids return false.
    if (4 == variableId) {
      setViewModel((PrivateRoomNameDialog) variable);
    } else if (34 == variableId) {
      setPresenter((PrivateRoomViewModel) variable);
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
  public final void setViewModel(PrivateRoomNameDialog ViewModel) {
  }
  @Override
  public final void setPresenter(PrivateRoomViewModel Presenter) {
  }

  public ViewOnlyBinding(Object bindingComponent, View root, View view) {
    super(bindingComponent, root, view);
  }

  public long dirtyFlags;

}
