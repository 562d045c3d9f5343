/*
 * Binds a layout whose only mapped view is a ProgressBar and which has no variables or observed
 * fields. Construction maps and untags the bar, tags the root and calls invalidateAll;
 * executeBindings then clears the dirty flag without changing the bar.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class ProgressItemBinding2 extends ProgressBaseBinding2 {
  /**
   * Begins at -1 yet equals 1 after construction, since invalidateAll runs last in the
   * constructor.
   */
  public long dirtyFlags = -1;

  public ProgressItemBinding2(View _root, DataBindingComponent _bindingComponent) {
    super(_root, 0, _bindingComponent);
    // mapBindings reads view tags to fill the one-slot array, so the bar's tag is cleared only
    // afterwards.
    final Object[] bindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null);
    ((ProgressBar)bindings[0]).setTag(null);
    // The root carries this binding under R.id.dataBinding so a later lookup on that view finds it.
    _root.setTag(R.id.dataBinding,this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
