/*
 * Binds a layout with one mapped AppCompatImageView, stored as buttonIcon; no expressions are
 * bound, so it only tracks one pending-pass bit.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import jalsazo.camvideo.live.R;

public final class LiveWantGiftFloatBinding extends ButtonIconBindingBase {

  /**
   * Field initializers run after super returns, so -1 is in place before invalidateAll resets it
   * to 0x1.
   */
  public long dirtyFlags = -1L;

  public LiveWantGiftFloatBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // mapBindings runs inside the super argument list because nothing may precede the super call;
    // its one-slot result holds the icon.
    super(bindingComponent, root, (AppCompatImageView) mapBindings(bindingComponent, root, 1, null, null)[0]);
    buttonIcon.setTag(null);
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
    return false;
  }

}
