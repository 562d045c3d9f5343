/*
 * Binds a layout with one mapped ImageView, stored as icon, and no expressions; a single dirty bit
 * raised by invalidateAll and cleared by executeBindings is its only state.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class FansRankHeaderImageAltBinding extends IconBindingBase {

  public long dirtyFlags;

  public FansRankHeaderImageAltBinding(Object bindingComponent, View root, ImageView imageView) {
    super(bindingComponent, root, imageView);
  }

  public FansRankHeaderImageAltBinding(View view, DataBindingComponent scene) {
    this(scene, view, (ImageView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
    this.dirtyFlags = -1L;
    // Clears the tag on the mapped view once mapBindings has found it.
    this.icon.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = 0;
      this.dirtyFlags = dirtyFlags;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass passes zero observable local fields to ViewDataBinding, so no field change is
    // expected here, and false tells the framework not to request a rebind.
    return false;
  }

}
