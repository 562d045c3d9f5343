/*
 * Binds a layout with one mapped view stored in the superclass field view; no expressions are
 * bound, so it only tracks one pending-pass bit.
 */
package app.ui.binding2;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class FansRankHeaderViewBinding extends AbstractViewBinding2 {

  public long dirtyFlags;

  public FansRankHeaderViewBinding(Object bindingComponent, View root, View view) {
    super(bindingComponent, root, view);
  }

  public FansRankHeaderViewBinding(View view, DataBindingComponent scene) {
    this(scene, view, (View) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
    this.dirtyFlags = -1L;
    // this.view is the mapped view held by the superclass, while the bare view on the next line is
    // this constructor's root parameter.
    this.view.setTag(null);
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
      // Marks one pass pending; running that pass clears the bit again.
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
