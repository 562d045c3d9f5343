/*
 * Binds a layout whose one mapped TextView is stored as summaryView; no expressions are bound, so
 * a single dirty bit marks whether a pass is pending.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

public final class TextOnlyBinding5 extends BaseCaptionBinding {

  public long dirtyFlags = -1L;

  public TextOnlyBinding5(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // The one-slot array from mapBindings is cast to TextView within the super call, as nothing
    // may run before super.
    super(bindingComponent, root, (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
    summaryView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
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
    // There are no observed fields whose changes could be reported.
    return false;
  }

}
