package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Caption binding with no variables; dirty state only toggles between 0x1 and 0.
 */
public final class LiveWantGiftFloatAltBinding extends CaptionBindingBase {

  /**
   * Zero at construction; this constructor does not call gO().
   */
  public long dirtyFlags;

  public LiveWantGiftFloatAltBinding(Object bindingComponent, View root, AppCompatTextView textView) {
    super(bindingComponent, root, textView);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Nothing is bound, so the pass only clears the flags.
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
    // Any variable id returns true and is ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
