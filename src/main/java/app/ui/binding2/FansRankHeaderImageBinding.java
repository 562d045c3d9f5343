/*
 * Binds a layout with one mapped ImageView, exposed as image, for which no expressions are bound;
 * the binding only tracks whether a pass is pending.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class FansRankHeaderImageBinding extends ImageBindingBase {

  public long dirtyFlags;

  public FansRankHeaderImageBinding(Object bindingComponent, View root, ImageView imageView) {
    super(bindingComponent, root, imageView);
  }

  public FansRankHeaderImageBinding(View view, DataBindingComponent scene) {
    // Delegates to the plain constructor with the single view found by mapBindings; the body runs
    // only after that returns.
    this(scene, view, (ImageView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
    this.dirtyFlags = -1L;
    this.image.setTag(null);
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
    // 0x1 is the only bit this class uses: it keeps hasPendingBindings true until the next
    // executeBindings, and requestRebind schedules that pass.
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
