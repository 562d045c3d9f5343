/*
 * Binds a layout with one mapped TextView, stored as text, and no expressions; one dirty bit set
 * by invalidateAll and cleared by executeBindings is all it tracks.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class FansRankHeaderTextBinding extends DialogTextBindingBase {

  public long dirtyFlags;

  public FansRankHeaderTextBinding(Object bindingComponent, View root, TextView textView) {
    super(bindingComponent, root, textView);
  }

  public FansRankHeaderTextBinding(View view, DataBindingComponent scene) {
    // The cast assumes slot 0 of the mapped views is a TextView.
    this(scene, view, (TextView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
    this.dirtyFlags = -1L;
    this.text.setTag(null);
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
    // Reads under the same lock that executeBindings and invalidateAll write under, so a pass on
    // another thread is observed consistently.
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
