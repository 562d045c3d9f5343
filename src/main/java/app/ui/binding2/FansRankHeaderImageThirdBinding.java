/*
 * Binds a layout whose single mapped ImageView is stored as badge; it binds no expressions and
 * only records, in one bit, whether an execution pass is still pending.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class FansRankHeaderImageThirdBinding extends BadgeBindingBase {

  public long dirtyFlags;

  /**
   * Takes the already-found ImageView; the view-mapping constructor below does the lookup, then
   * registers this binding on the root and raises the dirty bit.
   */
  public FansRankHeaderImageThirdBinding(Object bindingComponent, View root, ImageView imageView) {
    super(bindingComponent, root, imageView);
  }

  public FansRankHeaderImageThirdBinding(View view, DataBindingComponent scene) {
    this(scene, view, (ImageView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
    this.dirtyFlags = -1L;
    this.badge.setTag(null);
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
      // Overwrites any earlier value, including the -1 set during construction.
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
