/*
 * Binds a layout with one mapped TextView, stored as title, and no expressions; construction and
 * invalidateAll raise one dirty bit and executeBindings clears it.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class VideoPartyMelraRaAltBinding extends TitleBindingBase {

  public long dirtyFlags;

  public VideoPartyMelraRaAltBinding(Object bindingComponent, View root, TextView textView) {
    super(bindingComponent, root, textView);
  }

  public VideoPartyMelraRaAltBinding(View view, DataBindingComponent scene) {
    // Finds the single view with mapBindings and hands it to the plain constructor; the body then
    // clears the view's tag, registers this binding on the root and marks it dirty.
    this(scene, view, (TextView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
    this.dirtyFlags = -1L;
    this.title.setTag(null);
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
      // True only between an invalidateAll and the executeBindings that follows it.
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
