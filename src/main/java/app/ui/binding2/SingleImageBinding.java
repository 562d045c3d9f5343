/*
 * Binds a layout whose only tagged view is an ImageView, with no variables or observed fields. The
 * field initializer sets dirtyFlags to -1 before the constructor body runs. invalidateAll then
 * sets it to 1 and requests a rebind, and executeBindings just clears it to 0.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class SingleImageBinding extends ImageBindingBaseA {
  public long dirtyFlags = -1L;

  public SingleImageBinding(View root, DataBindingComponent bindingComponent) {
    // With one slot and no include or id tables, slot 0 is the single tagged view, cast to
    // ImageView.
    super(bindingComponent, root, (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null)[0]
      );
    this.imageView.setTag(null);
    // Stores this binding on the root under R.id.dataBinding so it can be retrieved from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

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
        dirtyFlags = 1;
    }
    requestRebind();
  }

  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
