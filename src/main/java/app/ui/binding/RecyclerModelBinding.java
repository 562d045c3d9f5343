/*
 * Concrete RecyclerBinding4 whose model setter stores nothing, so executeBindings only clears the
 * dirty bits and never touches the list. It receives the RecyclerView directly and does not
 * invalidate itself when built.
 */
package app.ui.binding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.match.MatchFragment;

public final class RecyclerModelBinding extends RecyclerBinding4 {
  public long mDirtyFlags;

  public RecyclerModelBinding(final Object bindingComponent, final View root,
      final RecyclerView list) {
    // mDirtyFlags starts at 0 and no pass is scheduled here; hasPendingBindings stays false until
    // invalidateAll sets bit 2.
    super(bindingComponent, root, list);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    boolean variableSet = true;
    // Id 23 is the model variable; other ids return false so the caller can route them elsewhere.
    if (23 == variableId) {
      setModel((MatchFragment) value);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setModel(MatchFragment model) {
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
