/*
 * Concrete subclass of RankTextBinding that binds no variables; its only state is a flag that
 * invalidateAll sets to 0x1, executeBindings resets to zero, and hasPendingBindings reads.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextItemSubBinding extends RankTextBinding {
  public long dirtyFlags;

  public TextItemSubBinding(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, textView);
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

  /**
   * With no observed fields, field-change callbacks never mark this binding dirty.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
