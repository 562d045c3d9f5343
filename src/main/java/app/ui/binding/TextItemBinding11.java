/*
 * Binds one TextView and accepts a TaskRewardDialog as variable 4. Unlike the root-mapping
 * bindings, its constructor neither invalidates nor tags the root, so the mask starts at 0 until
 * invalidateAll sets it to 2.
 */
package app.ui.binding;

import app.dialog6.TaskRewardDialog;

import android.view.View;
import android.widget.TextView;


public final class TextItemBinding11 extends TextItemBindingBase {
  public long dirtyFlags;

  public TextItemBinding11(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, textView);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 4 is taken; a value that is not a TaskRewardDialog throws ClassCastException, and
    // any other id returns false.
    if (4 == variableId) {
      setItem((TaskRewardDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never dirties this binding.
    return false;
  }

  @Override
  public final void setItem(TaskRewardDialog Item) {
  }
}
