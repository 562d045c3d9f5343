/*
 * Binds a layout whose one mapped view is a TextView, with no variables or observed fields. The
 * constructor maps and untags the view, tags the root with this binding and calls invalidateAll;
 * executeBindings then only clears the dirty flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class TextFieldBinding3 extends ViewOnlyBinding3 {
  /**
   * The -1 start value is overwritten with 1 by the constructor's invalidateAll.
   */
  public long dirtyFlags = -1;

  public TextFieldBinding3(View _root, DataBindingComponent _bindingComponent) {
    super(_root, 0, _bindingComponent);
    // Tags are read during mapping, so the TextView's tag is cleared only after this call.
    final Object[] bindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null);
    ((TextView)bindings[0]).setTag(null);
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
