/*
 * Binds a layout whose one mapped ImageView is stored as photo; with no bound expressions,
 * construction and invalidateAll raise one dirty bit that executeBindings clears.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class FansRankHeaderImageFourthBinding extends PhotoBindingBase {

  public long dirtyFlags;

  public FansRankHeaderImageFourthBinding(Object bindingComponent, View root, ImageView imageView) {
    super(bindingComponent, root, imageView);
  }

  public FansRankHeaderImageFourthBinding(View view, DataBindingComponent scene) {
    // With a count of 1 and no include or id tables, mapBindings returns a one-slot array; slot 0
    // is cast to ImageView, so another view type there fails with ClassCastException.
    this(scene, view, (ImageView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
    this.dirtyFlags = -1L;
    this.photo.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The old flag value is discarded, since no view depends on it.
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
