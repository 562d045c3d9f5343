package app.ui.binding2;

import android.view.View;

/**
 * Binding over a plain view whose views are supplied by the caller rather than mapped here.
 */
public final class FansRankHeaderViewBinding extends AbstractViewBinding2 {

  /**
   * Starts at 0, unlike the inflating bindings, until gO() sets 0x1.
   */
  public long dirtyFlags;

  public FansRankHeaderViewBinding(Object bindingComponent, View root, View view) {
    super(bindingComponent, root, view);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // No bound values exist; a pass only drops the flags.
      dirtyFlags = 0;
      this.dirtyFlags = dirtyFlags;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Reports success for any variable id without storing anything.
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
