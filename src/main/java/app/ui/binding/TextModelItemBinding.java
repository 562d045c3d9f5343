/*
 * Concrete TextModelBinding whose setModel keeps nothing, so executeBindings only clears the dirty
 * bits and never changes the label. It receives its TextView directly and does not invalidate
 * itself when built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.match.MatchFragment;

public final class TextModelItemBinding extends TextModelBinding {
  public long mDirtyFlags;

  public TextModelItemBinding(final Object bindingComponent, final View root,
      final TextView label) {
    // mDirtyFlags starts at 0; no pass is pending until invalidateAll sets bit 2.
    super(bindingComponent, root, label);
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
    // Id 23 is the model variable; the value must be a MatchFragment or the cast throws.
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
