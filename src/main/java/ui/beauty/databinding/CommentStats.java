/*
 * ListItemBinding implementation that binds nothing: invalidateAll sets bit 0x1 and requests a
 * rebind, executeBindings only clears the flags, and hasPendingBindings is true between those two
 * calls.
 */
package ui.beauty.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CommentStats extends ListItemBinding  {

  public long dirtyFlags;

  public CommentStats(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, recyclerView);
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
      requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int variableid) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableid, Object variableValue) {
    // Every variable id is reported as set, although the value is not stored, and field changes
    // are never observed.
    return true;
  }

}
