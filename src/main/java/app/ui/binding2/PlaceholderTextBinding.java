/*
 * Binds a layout with one TextView and no variables, so it only tracks whether a first pass is
 * pending. invalidateAll sets bit 0x1 and executeBindings just clears it.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

public final class PlaceholderTextBinding extends TextBindingBase {

  public long dirtyFlags = -1L;

  public PlaceholderTextBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    super(bindingComponent, root,
        (TextView) androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    // Clears the layout tag left for mapBindings before the binding is stored on root.
    this.textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings report true until the next pass.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags == 0) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
    // Returns true for every id, although nothing is stored or bound.
    return variableSet;
  }

  // Nothing is bound; only the pending state is cleared
  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so field changes never cause a rebind.
    return false;
  }
}
