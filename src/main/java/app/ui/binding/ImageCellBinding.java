/*
 * Binds a layout whose single mapped view is an ImageView, with no variables or observed fields.
 * The constructor maps the view, clears its tag, tags the root and calls invalidateAll, so the
 * binding starts dirty; executeBindings only resets the flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class ImageCellBinding extends AbstractGuideBinding {
  /**
   * Starts at -1 but holds 1 once construction finishes, since invalidateAll runs last.
   */
  public long dirtyFlags = -1;

  public ImageCellBinding(View _root, DataBindingComponent _bindingComponent) {
    super(_root, 0, _bindingComponent);
    // One slot suffices because only one view is mapped; mapBindings reads tags, so that view's
    // tag is cleared after it returns.
    final Object[] bindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null);
    ((ImageView)bindings[0]).setTag(null);
    // The root is tagged with this binding under R.id.dataBinding so a later lookup on it finds it.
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
