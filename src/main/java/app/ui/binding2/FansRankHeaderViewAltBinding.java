/*
 * Binds a layout with one mapped view of any type, stored as container; with no expressions bound,
 * the only state is a dirty bit that marks a pending pass.
 */
package app.ui.binding2;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class FansRankHeaderViewAltBinding extends ContainerBindingBase {

  public long dirtyFlags;

  public FansRankHeaderViewAltBinding(Object bindingComponent, View root, View view) {
    super(bindingComponent, root, view);
  }

  public FansRankHeaderViewAltBinding(View view, DataBindingComponent scene) {
    // The cast is only to View, so whatever view mapBindings places in slot 0 is accepted.
    this(scene, view, (View) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
    this.dirtyFlags = -1L;
    this.container.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Resetting to 0 is the whole pass; no view is updated.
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
