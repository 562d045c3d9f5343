/*
 * Binds a layout with one mapped ImageView and no bound expressions, keeping only one dirty bit so
 * the data binding framework can tell whether a pass is pending. The view-mapping constructor
 * finds the view, registers this binding on the root and raises that bit; executeBindings then
 * clears it without touching any view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class AchieveRecordImageThirdBinding extends AbstractBadgeBinding {

  public long dirtyFlags;

  public AchieveRecordImageThirdBinding(Object bindingComponent, View root, ImageView imageView) {
    super(bindingComponent, root, imageView);
  }

  public AchieveRecordImageThirdBinding(View view, DataBindingComponent scene) {
    this(scene, view, (ImageView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
    // -1 holds only until invalidateAll below, which replaces it with 0x1.
    this.dirtyFlags = -1L;
    this.imageView.setTag(null);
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
    return false;
  }

}
