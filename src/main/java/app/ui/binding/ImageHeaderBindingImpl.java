/*
 * Binds a layout made of one ImageView and no data. mapBindings finds the view while the
 * superclass constructor arguments are evaluated, and it is stored as image. The constructor then
 * strips its binding tag, attaches the binding to the root and invalidates it; later rebinds only
 * zero dirtyFlags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import jalsazo.camvideo.live.R;

public final class ImageHeaderBindingImpl extends ImageHeaderBinding2 {
  public long dirtyFlags = -1L;

  public ImageHeaderBindingImpl(View _root, DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root,
        (ImageView) mapBindings(_bindingComponent, _root, 1, null, null)[0]);
    image.setTag(null);
    // Registers this object on the root so DataBindingUtil.getBinding can return it for that view.
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
