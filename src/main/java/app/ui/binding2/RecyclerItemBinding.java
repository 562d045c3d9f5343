package app.ui.binding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog6.PrivateRoomNameDialog;
import app.gameroom.viewmodel.PrivateRoomViewModel;

/**
 * Binding for a recycler-view layout with no bound expressions; executeBindings only clears the
 * flags.
 */
public final class RecyclerItemBinding extends AbstractRecyclerViewModelBinding {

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
      // 0x4 is the invalidate-all bit; no other bit is ever set here.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Ids 4 and 34 are accepted but their setters keep nothing.
    boolean variableSet = true;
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
    // No observed fields, so no change notification ever marks this dirty.
    return false;
  }

  @Override
  public final void setViewModel(PrivateRoomNameDialog ViewModel) {
  }
  @Override
  public final void setPresenter(PrivateRoomViewModel Presenter) {
  }

  public RecyclerItemBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
    super(bindingComponent, root, recyclerView);
  }

  public long dirtyFlags;

}
