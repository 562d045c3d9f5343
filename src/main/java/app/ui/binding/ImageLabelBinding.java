/*
 * Binds a layout whose one ImageView is passed straight into AbstractImageLabelBinding, keeping no
 * variables or observed fields. Mapping happens inside the super call, then the view tag is
 * cleared, the root tagged with this binding and invalidateAll marks one dirty bit for
 * executeBindings to clear.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class ImageLabelBinding extends AbstractImageLabelBinding  {

  public ImageLabelBinding(View root,
      DataBindingComponent bindingComponent) {
    super(bindingComponent, root, (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
    );
    // Runs after the base constructor has stored the mapped view in imageView.
    imageView.setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // Flag value 1 is the only dirty state; nothing else is ever ORed in.
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
