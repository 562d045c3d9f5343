/*
 * Concrete ProgressBinding2 whose model setter stores nothing, so executeBindings only resets the
 * dirty bits. Unlike the view-mapping bindings, it receives its ProgressBar directly and does not
 * schedule a pass when built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import app.match.MatchFragment;

public final class ProgressModelBinding extends ProgressBinding2 {
  public long mDirtyFlags;

  /**
   * No invalidateAll call here, so mDirtyFlags starts at 0 and hasPendingBindings stays false
   * until someone invalidates it.
   */
  public ProgressModelBinding(final Object bindingComponent, final View root,
      final ProgressBar progressBar) {
    super(bindingComponent, root, progressBar);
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
    // Id 23 is the model variable, the same id ProgressTabBinding forwards with.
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
