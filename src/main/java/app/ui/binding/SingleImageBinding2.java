/*
 * Binding built straight from a root view: the public constructor maps one view out of the root,
 * and the private one finishes setup and schedules the first bind. It holds no variables, so a
 * bind only resets the dirty flags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class SingleImageBinding2 extends SingleImageBaseBinding {
  /**
   * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll replaces it
   * with 0x1.
   */
  public long dirtyFlags = -1;

  public SingleImageBinding2(View _root, DataBindingComponent _bindingComponent) {
    // the views are mapped before the base constructor runs
    this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null));
  }

  private SingleImageBinding2(View _root, DataBindingComponent _bindingComponent, Object[] _bindings) {
    super(_root, 0, _bindingComponent);
    ((ImageView) _bindings[0]).setTag(null);
    // Storing this binding under R.id.dataBinding on the root lets the data-binding library find
    // it again from the view.
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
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

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
