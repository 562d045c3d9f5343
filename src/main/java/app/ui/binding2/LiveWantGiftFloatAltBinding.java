/*
 * Binds a layout with one mapped AppCompatTextView, stored as caption, and no expressions. Its
 * only state is a dirty bit: the view-mapping constructor and invalidateAll set it to 0x1,
 * executeBindings resets it to 0, and hasPendingBindings reports whether it is set.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class LiveWantGiftFloatAltBinding extends CaptionBindingBase {

  public long dirtyFlags;

  public LiveWantGiftFloatAltBinding(Object bindingComponent, View root, AppCompatTextView textView) {
    super(bindingComponent, root, textView);
  }

  public LiveWantGiftFloatAltBinding(View view, DataBindingComponent scene) {
    this(scene, view, (AppCompatTextView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
    // -1 is overwritten by invalidateAll at the end of this constructor.
    this.dirtyFlags = -1L;
    this.caption.setTag(null);
    // Storing the binding under R.id.dataBinding lets later lookups on this view return the same
    // instance instead of building another one.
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
    // No local fields are observed, so a field change never calls for a rebind.
    return false;
  }

}
