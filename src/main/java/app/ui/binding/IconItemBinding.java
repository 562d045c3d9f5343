/*
 * Binds a layout with one mapped ImageView and no variables or observed fields. The constructor
 * maps and untags that view, tags the root and calls invalidateAll; executeBindings then clears
 * the dirty flag and leaves the image unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class IconItemBinding extends ImageOnlyBinding6 {
  /**
   * The -1 start value never survives construction, because invalidateAll overwrites it with 1.
   */
  public long dirtyFlags = -1;

  public IconItemBinding(View _root, DataBindingComponent _bindingComponent) {
    super(_root, 0, _bindingComponent);
    // Collects the tagged view into a one-element array; because mapBindings reads tags, the
    // view's tag is cleared only after this call.
    final Object[] bindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null);
    ((ImageView)bindings[0]).setTag(null);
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
